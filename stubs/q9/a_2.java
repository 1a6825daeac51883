// Stand-in for javax.inject.Provider (obfuscated name a_2): hands out an instance of its type.
package q9;

public interface a_2 {
    Object get();
}
