// Stand-in for the ad SDK's internal content source of an ad request, used as a type only.
package request;

public final class ContentSource {
}
