/* Stand-in for androidx.credentials' credential entry base (renamed), which is not served here: only the members that the project calls. */
package y1;

public abstract class CredentialPayload {
}
