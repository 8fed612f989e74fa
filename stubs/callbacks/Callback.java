/* Stand-in for the futures library's callback type (renamed), which is not served here: only the members that the project calls. */
package callbacks;

public interface Callback {
}
