// Stand-in for Google Mobile Ads' AdListener (obfuscated name g3.b_2): b = failed to load, c = impression, d = loaded, g = clicked.
package g3;

import adsdk.LoadFailure;

public abstract class b_2 {
    public void b(LoadFailure error) {
    }

    public void c() {
    }

    public void d() {
    }

    public void g() {
    }
}
