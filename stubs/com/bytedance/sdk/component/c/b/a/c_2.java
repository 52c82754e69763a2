// Replacement for the ad SDK's internal collection utilities: the one method q calls.
package com.bytedance.sdk.component.c.b.a;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class c_2 {
    /** An unmodifiable copy of the array as a list. */
    public static <T> List<T> a(T... elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
