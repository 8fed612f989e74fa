/* Stand-in for androidx.credentials' Play services provider (a callback the shrinker renamed), which is not served here: only the members that the project calls. */
package androidx.credentials.playservices;

public abstract class a implements kotlin.jvm.functions.Function1 {
}
