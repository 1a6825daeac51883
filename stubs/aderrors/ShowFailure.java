// Stand-in for Google Mobile Ads' AdError: why a full-screen ad failed to show.
package aderrors;

/**
 * Empty, unlike AdError, which reports a code, message and domain.
 */
public class ShowFailure {
}
