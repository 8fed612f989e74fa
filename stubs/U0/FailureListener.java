/* Stand-in for Play services' tasks API (renamed), which is not served here: only the members that the project calls. */
package U0;

// the same type as tasks.FailureListener
public interface FailureListener extends tasks.FailureListener {
}
