/* Stand-in for the immutable collections (renamed) that the billing client carries, which are not served here: only the members that the project calls. */
package billing;

import java.util.AbstractMap;

public abstract class FrozenMap extends AbstractMap {
}
