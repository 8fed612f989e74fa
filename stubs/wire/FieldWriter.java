/* Stand-in for the protobuf-lite runtime's field writer (renamed), which is not served here: only the members that the project calls. */
package wire;

public interface FieldWriter {
}
