// Stand-in for the type of an AppCompatDelegate static default; holds nothing.
package compat;

public final class CompatState {
}
