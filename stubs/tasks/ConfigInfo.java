// Stand-in for Play services' Task as a completion listener sees it: whether it succeeded.
package tasks;

public interface ConfigInfo {
    boolean isReady();
}
