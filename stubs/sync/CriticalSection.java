/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package sync;

public interface CriticalSection {
	Object queryDroppedEvents();
}
