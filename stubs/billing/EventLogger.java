/* Stand-in for the Play Billing library (renamed), which is not served here: only the members that the project calls. */
package billing;

public interface EventLogger {
}
