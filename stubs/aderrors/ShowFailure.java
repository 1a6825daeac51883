// Stand-in for Google Mobile Ads' AdError (also seen as errors.ShowError): why a full-screen ad failed to show.
package aderrors;

public class ShowFailure {
}
