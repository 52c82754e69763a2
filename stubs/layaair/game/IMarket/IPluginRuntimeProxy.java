// Stand-in for the LayaAir engine's runtime proxy interface: nothing of it is called.
package layaair.game.IMarket;

public interface IPluginRuntimeProxy {
}
