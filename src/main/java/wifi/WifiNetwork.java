/*
 * Plain holder filled once by the constructor in field order: six display strings and two ints,
 * rssi and signalPercent. The fields stay public and nothing checks their values.
 */
package wifi;

/**
 * One scanned Wi-Fi network as the list shows it.
 */
public class WifiNetwork {
    public String ssid, bssid, nameAndMac, frequency, channel, security;
    public int rssi, signalPercent;

    public WifiNetwork(String ssid, String bssid, String nameAndMac, String frequency, String channel,
                       String security, int rssi, int signalPercent) {
        this.ssid = ssid;
        this.bssid = bssid;
        this.nameAndMac = nameAndMac;
        this.frequency = frequency;
        this.channel = channel;
        this.security = security;
        this.rssi = rssi;
        this.signalPercent = signalPercent;
    }
}
