/* Stand-in for Google's data transport runtime (renamed), which is not served here: only the members that the project calls. */
package lookup;

public interface IndexedLookup {
	Object get(int index);
}
