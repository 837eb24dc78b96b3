/*
 * Works as an IPv4 subnet calculator. An address typed into the input and a prefix length picked
 * on either of two spinners give the network range, the usable host count, the wildcard mask and a
 * binary split into network and host bits. The two spinners mirror each other by position, and any
 * selection change reruns log(true); the calculate button does the same after validating the text.
 * currentIp and currentBits hold the last input: onCreate loads them from activity preferences,
 * onStop refreshes them through log(false) and saves them, and onActivityResult can replace them
 * from a saved row or a returned address.
 */
package com.alvitec.wififree.speedboost.unlimitednetfree.ipCalculator;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.alvitec.wififree.speedboost.unlimitednetfree.R;
import com.alvitec.wififree.speedboost.unlimitednetfree.SplashExit.WebApplication;

import ads.AdsManager;
import ads.Callback;

import androidx.appcompat.app.AppCompatActivity;

import java.util.Objects;

public class FREEWC_IpCalculator extends AppCompatActivity {
    /**
     * These are the columns read from a returned content URI; onActivityResult reads index 1 as
     * the address text and index 2 as the prefix length.
     */
    public static final String[] PROJECTION = {"_id", "ip", "bits"};
    /**
     * This is the prefix length; the spinner position used for it is always currentBits - 1, so a
     * value of 24 selects position 23.
     */
    public int currentBits;
    public String currentIp;
    public LinearLayout calculateButton;
    public AutoCompleteTextView ipAddressInput;

    /**
     * Empty or malformed input only shows a toast. Otherwise log(true) fills the result views,
     * and "Bad IP format" appears only when it returns false.
     */
    public void calculate() {
        try {
            // The empty check runs first so that the toast below can tell a missing address from a
            // malformed one.
            if (ipAddressInput.getText().toString().isEmpty() || !Patterns.IP_ADDRESS.matcher(ipAddressInput.getText()).matches()) {
                String toastText = ipAddressInput.getText().toString();
                Toast info;
                if (!toastText.isEmpty()) {
                    info = Toast.makeText(this, "Enter Valid IP Address...", Toast.LENGTH_SHORT);
                } else {
                    info = Toast.makeText(this, "Enter IP Address...", Toast.LENGTH_SHORT);
                }
                info.show();
                return;
            }
            // log(true) turns an exception into true, so this branch runs only when log finds no
            // input text or no selected spinner entry.
            if (!log(true)) {
                ((TextView) findViewById(R.id.address_range)).setText("Bad IP format");
                return;
            }

            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * Parses the input into a 32-bit int, derives the masks from the selected prefix length, and
     * always stores the text and prefix length in currentIp and currentBits. It writes the result
     * views only when z is true, which is why onStop can call it with false just to refresh the
     * saved state.
     */
    public boolean log(boolean z) {
        try {
            TextView textView = (TextView) findViewById(R.id.address_range);
            TextView textView2 = (TextView) findViewById(R.id.maximum_addresses);
            TextView textView3 = (TextView) findViewById(R.id.wildcard);
            TextView textView4 = (TextView) findViewById(R.id.ip_binary_network);
            TextView textView5 = (TextView) findViewById(R.id.ip_binary_host);
            TextView binaryNetworkMask = (TextView) findViewById(R.id.ip_binary_netmask);
            Spinner bitlengthSpinner = (Spinner) findViewById(R.id.bitlength);
            Editable ipAddressEditable = ipAddressInput.getText();
            if (ipAddressEditable == null) {
                return false;
            }

            String ipAddressText = ipAddressEditable.toString();
            int networkAddress = 0;
            if (!ipAddressText.equals("")) {
                Log.i("TAG", "updateResults: " + ipAddressText);
                try {
                    String[] ipParts = ipAddressText.split("\\.", 4);
                    for (String ipPart : ipParts) {
                        try {
                            Objects.requireNonNull(ipPart);
                            int octetValue;
                            try {
                                octetValue = Integer.parseInt(ipPart);
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                                octetValue = 0;
                            }
                            networkAddress = octetValue | networkAddress << 8;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    networkAddress = 0;
                }
            }

            String bitLengthText = ((String) bitlengthSpinner.getSelectedItem());
            if (bitLengthText == null) {
                return false;
            }

            // The first character of the selected entry is dropped and the rest is parsed as the
            // prefix, so an entry such as "/24" gives 24.
            int bitLength = Integer.parseInt(bitLengthText.substring(1));
            // The shift takes precedence over nothing here except the subtraction, so this is (1
            // << (32 - bitLength)) - 1. For /24 it gives 255, and the subnet mask becomes
            // 0xFFFFFF00.
            int hostMask = (1 << 32 - bitLength) - 1;
            int subnetMask = ~hostMask;
            int networkStart = networkAddress & subnetMask;
            String networkStartText = toDottedAddress(networkStart);
            String networkEndText = toDottedAddress(networkStart | hostMask);
            // The network and broadcast addresses are left out, so /24 gives 254. /31 (host mask
            // 1) and /32 (host mask 0) both give 0.
            int maxAddresses = hostMask > 0 ? hostMask - 1 : 0;
            String wildcardText = toDottedAddress(hostMask);
            String binaryAddress = toBinaryAddress(networkAddress);
            String binaryMask = toBinaryAddress(subnetMask);
            currentIp = ipAddressText;
            currentBits = bitLength;
            if (z) {
                textView.setText(networkStartText + " - " + networkEndText);
                textView2.setText(String.valueOf(maxAddresses));
                textView3.setText(wildcardText);
                // Shift the split point past the dots of the dotted binary form
                if (bitLength >= 24) {
                    // The binary string puts a dot after every 8 bits. For /26, the split at index
                    // 29 gives "11000000.10101000.00000001.00" as network bits and "001010" as
                    // host bits for 192.168.1.10.
                    networkAddress = bitLength + 3;
                } else if (bitLength >= 16) {
                    networkAddress = bitLength + 2;
                } else if (bitLength >= 8) {
                    networkAddress = 1 + bitLength;
                } else {
                    networkAddress = bitLength;
                }

                // bitLengthText is reused here to hold the network part of the binary address.
                bitLengthText = binaryAddress.substring(0, networkAddress);
                String hostBits = binaryAddress.substring(networkAddress);
                textView4.setText(bitLengthText);
                textView5.setText(hostBits);
                binaryNetworkMask.setText(binaryMask);
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // An exception returns the caller's own flag, not false.
            return z;
        }
    }


    /**
     * Left-pads the binary string with zeros to 32 characters and then dots it every 8. For
     * example, 10 becomes "00000000.00000000.00000000.00001010". Negative values already yield 32
     * characters from Integer.toBinaryString.
     */
    public static String toBinaryAddress(int i) {
        String replace = null;
        try {
            int length;
            replace = Integer.toBinaryString(i);
            int length2 = replace.length();
            if (length2 < 32) {
                for (length = 0; length < 32 - length2; length++) {
                    replace = "0" + replace;
                }
            }
            return replace.substring(0, 8) + "." + replace.substring(8, 16) + "." + replace.substring(16, 24) + "." + replace.substring(24, 32);
        } catch (Exception e) {
            e.printStackTrace();
            return replace;
        }
    }


    public void clearResults() {
        try {
            ((TextView) findViewById(R.id.address_range)).setText("");
            ((TextView) findViewById(R.id.maximum_addresses)).setText("");
            ((TextView) findViewById(R.id.wildcard)).setText("");
            ((TextView) findViewById(R.id.ip_binary_network)).setText("");
            ((TextView) findViewById(R.id.ip_binary_host)).setText("");
            ((TextView) findViewById(R.id.ip_binary_netmask)).setText("");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public final String toDottedAddress(int i) {
        // The first octet needs & 255 because >> 24 sign-extends when the top bit is set. The
        // other masks (0x00FF0000 and 0xFF00) stay below the sign bit, so they need no extra
        // masking.
        return String.format("%d.%d.%d.%d", (i & 0xff000000) >> 24 & 255, (i & 16711680) >> 16, (i & 65280) >> 8, i & 255);
    }


    /**
     * Matching is by index only, so the bitlengths and subnets arrays must keep the same order and
     * length. Setting a spinner to the position it already holds fires no new selection, so the
     * two listeners do not bounce back and forth.
     */
    public void syncBitlengthToSubnet() {
        try {
            ((Spinner) findViewById(R.id.bitlength)).setSelection(((Spinner) findViewById(R.id.subnetmask)).getSelectedItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void syncSubnetToBitlength() {
        try {
            ((Spinner) findViewById(R.id.subnetmask)).setSelection(((Spinner) findViewById(R.id.bitlength)).getSelectedItemPosition());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Only the prefix spinner is set here; its selection listener then moves the mask spinner and
     * recalculates whenever the position actually changes.
     */
    public void restoreSavedInput() {
        try {
            ipAddressInput.setText(currentIp);
            ((Spinner) findViewById(R.id.bitlength)).setSelection(currentBits - 1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 0 returns a content URI for a saved row. Request 1 returns the address in the
        // "IP" extra.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                try {
                    Uri uri = data.getData();
                    if (uri != null) {
                        // Columns are read by their PROJECTION index after moving to the first
                        // row. The fields are restored first so that log(true) computes from the
                        // returned values.
                        Cursor query = getContentResolver().query(uri, PROJECTION, null, null, null);
                        if (query != null) {
                            query.moveToFirst();
                            currentIp = query.getString(1);
                            currentBits = query.getInt(2);
                            query.close();
                            restoreSavedInput();
                            log(true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK) {
            // Only the text and currentIp change here, and nothing is recalculated until the user
            // presses calculate or changes a spinner.
            String stringExtra = data.getStringExtra("IP");
            currentIp = stringExtra;
            ipAddressInput.setText(stringExtra);
        }
    }

    @Override
    public void onBackPressed() {
        // finish runs only from the callback, so the activity closes after the ad flow reports
        // that it is finished, not at once.
        AdsManager.getInstance(this).showInterstitialIfBannerAllowed(this, new Callback() {
            @Override
            public void onFinished() {
                finish();
            }
        }, AdsManager.ratingDefault);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.freewc_ipcalculator_activity1);
        WebApplication.sendScreenView(this, "FREEWC_IpCalculator");
        AdsManager.getInstance(this).showNativeAds(this, (ViewGroup) findViewById(R.id.native_container), (ImageView) findViewById(R.id.native_space_img), 1);

        AdsManager.showAnimHeader(this, (RelativeLayout) findViewById(R.id.rl_anim_header), 4);

        ((ImageView) findViewById(R.id.ivBack)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT).addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // These preferences belong to this activity and are the same store that onStop writes,
        // since MODE_PRIVATE is 0.
        SharedPreferences preferences = getPreferences(MODE_PRIVATE);
        this.currentIp = preferences.getString("CurrentIP", "");
        this.currentBits = preferences.getInt("CurrentBits", 24);
        Spinner bitlengthSpinner = (Spinner) findViewById(R.id.bitlength);
        Spinner subnetSpinner = (Spinner) findViewById(R.id.subnetmask);
        bitlengthSpinner.getBackground().setColorFilter(getResources().getColor(R.color.whitetext), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter bitlengthAdapter = ArrayAdapter.createFromResource(this, R.array.bitlengths, R.layout.freewc_spinner_item);
        bitlengthAdapter.setDropDownViewResource(R.layout.freewc_simple_spinner_dropdown_item2);
        bitlengthSpinner.setAdapter(bitlengthAdapter);
        subnetSpinner.getBackground().setColorFilter(getResources().getColor(R.color.whitetext), PorterDuff.Mode.SRC_ATOP);
        ArrayAdapter subnetAdapter = ArrayAdapter.createFromResource(this, R.array.subnets, R.layout.freewc_spinner_item);
        subnetAdapter.setDropDownViewResource(R.layout.freewc_simple_spinner_dropdown_item2);
        subnetSpinner.setAdapter(subnetAdapter);
        bitlengthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                try {
                    syncSubnetToBitlength();
                    FREEWC_IpCalculator.this.log(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                syncSubnetToBitlength();
            }
        });
        subnetSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                try {
                    syncBitlengthToSubnet();
                    FREEWC_IpCalculator.this.log(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                syncBitlengthToSubnet();
            }
        });
        // Both spinners start at the saved prefix, with 24 as the default when nothing was saved.
        bitlengthSpinner.setSelection(this.currentBits - 1);
        subnetSpinner.setSelection(this.currentBits - 1);
        ipAddressInput = (AutoCompleteTextView) findViewById(R.id.ipaddress);
        calculateButton = (LinearLayout) findViewById(R.id.linCalculate);
        ((LinearLayout) findViewById(R.id.linReset)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    FREEWC_IpCalculator calculator = FREEWC_IpCalculator.this;
                    // Reset returns to an empty address at /24, pushes that into the views, and
                    // then blanks every result field.
                    calculator.currentIp = "";
                    calculator.currentBits = 24;
                    calculator.restoreSavedInput();
                    FREEWC_IpCalculator.this.clearResults();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        calculateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    FREEWC_IpCalculator.this.calculate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // The field is filled only when a non-empty address was saved.
        if (!this.currentIp.equals("")) {
            Log.i("TAG", "onActivityCreated:IP " + this.currentIp);
            ipAddressInput.setText(this.currentIp);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        try {
            // log(false) copies the current text and spinner prefix into the fields before they
            // are saved. If the input text is null, it returns early and the previous values are
            // written instead.
            log(false);
            SharedPreferences.Editor edit = getPreferences(0).edit();
            edit.putString("CurrentIP", this.currentIp);
            edit.putInt("CurrentBits", this.currentBits);
            edit.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
