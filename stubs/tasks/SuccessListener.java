/* Stand-in for Play services' tasks API (renamed), which is not served here: only the members that the project calls. */
package tasks;

public interface SuccessListener {
	void dispatch(Object result);
}
