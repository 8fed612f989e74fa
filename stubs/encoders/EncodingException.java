/* Stand-in for Firebase's encoders (renamed), which is not served here: only the members that the project calls. */
package encoders;

public class EncodingException extends Exception {
	public EncodingException(String message) { super(message); }
}
