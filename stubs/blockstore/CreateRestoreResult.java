/* Stand-in for Play services' blockstore result (renamed), which is not served here: only the members that the project calls. */
package blockstore;

public class CreateRestoreResult {
}
