/* Stand-in for the Google Mobile Ads SDK (obfuscated internals): mediation adapter creator. */
package l7;

public class rz {
}
