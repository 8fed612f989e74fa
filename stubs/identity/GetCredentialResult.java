/* Stand-in for Play services' identity result (renamed), which is not served here: only the members that the project calls. */
package identity;

public class GetCredentialResult {
}
