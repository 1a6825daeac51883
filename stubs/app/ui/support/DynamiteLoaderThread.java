// Stand-in for Play services' dynamite loader thread ("GmsDynamite"): a long-lived thread whose
// context class loader FocusKeyUtils.getDynamiteClassLoader reads. It waits until interrupted.
package app.ui.support;

public final class DynamiteLoaderThread extends Thread {
    public DynamiteLoaderThread(ThreadGroup threadGroup, String name) {
        super(threadGroup, name);
        // A daemon, so the waiting thread never keeps the process alive.
        setDaemon(true);
    }

    @Override
    public void run() {
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }
}
