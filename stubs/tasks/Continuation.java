/* Stand-in for Play services' tasks API (renamed), which is not served here: only the members that the project calls. */
package tasks;

public interface Continuation {
	Object getResult(Task task) throws java.io.IOException;
}
