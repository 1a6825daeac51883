// Stand-in for an ad SDK load-state snapshot (obfuscated name n3.AdLoadState): flags and progress.
package n3;

public final class AdLoadState {
    public boolean terminated;
    public boolean paused;
    public boolean idle;
    public int progress;
    public int total;
}
