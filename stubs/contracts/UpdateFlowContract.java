// Stand-in for AndroidX's ActivityResultContracts.StartIntentSenderForResult, the contract the in-app update flow is launched with.
package contracts;

public final class UpdateFlowContract {
}
