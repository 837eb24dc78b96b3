package crypto;

/**
 * Key and input of ipInfo/Api's hidden base address.
 */
public class CryptoUtil {
    public static byte[] keyBytes;

    /**
     * Decodes nothing: the address stays hidden, so this always returns an empty array and
     * Api.BASE_URL is empty (the IP-information address is a setting instead).
     */
    public static byte[] hexToBytes(String hex) {
        return new byte[0];
    }
}
