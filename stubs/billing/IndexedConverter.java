/* Stand-in for the protobuf-lite runtime (renamed) that the billing client carries, which is not served here: only the members that the project calls. */
package billing;

// a converter from a repeated enum field's numbers, picked by index
public final class IndexedConverter implements ValueConverter {
	public final int index;

	public IndexedConverter(int index) {
		this.index = index;
	}
}
