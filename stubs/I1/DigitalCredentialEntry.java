/* Stand-in for androidx.credentials' digital credential entry (renamed), which is not served here: only the members that the project calls. */
package I1;

public class DigitalCredentialEntry extends y1.CredentialPayload {
}
