package com.dorvafen.stubs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for a chip card (contact or contactless), built from its data: the FCI of each
 * application, AIP and AFL, records, data objects for GET DATA and log records. It answers
 * SELECT, GET PROCESSING OPTIONS, READ RECORD, GET DATA, GENERATE AC and issuer script commands,
 * with 6A82, 6A83 or 6A88 where it holds nothing.
 */
public class Card {
    final Map<String, byte[]> fci = new HashMap<>();
    final Map<String, byte[]> records = new HashMap<>();
    final Map<String, byte[]> data = new HashMap<>();
    byte[] aip = new byte[2];
    byte[] afl = new byte[0];
    /** Where the card was built to decline, it answers AAC to every GENERATE AC after the first. */
    boolean declinesSecondAc;
    int atc;
    int acCount;
    /** Every command the card has been sent, in hex, in order. */
    public final List<String> commands = new ArrayList<>();

    /**
     * A debit card with one application: FCI with its log entry (9F4D, SFI 11), AIP and AFL,
     * record 1 with track 2 equivalent data and holder name, record 2 with PAN, expiry (the last
     * day of the track's month), PAN serial number 01 and the CDOLs. track2 is as swiped, with '='.
     */
    public static Card debit(String aidHex, String track2, String holderName) {
        String data = track2.replace('=', 'D');
        String pan = data.substring(0, data.indexOf('D'));
        String expiry = data.substring(pan.length() + 1, pan.length() + 5) + "31";
        return new Card()
                .app(aidHex, Tlv.of("6F", Tlv.of("84", aidHex) + Tlv.of("A5", Tlv.of("50", Tlv.hex("DEBIT".getBytes())) + Tlv.of("BF0C", Tlv.of("9F4D", "0B0A")))))
                .gpo("7C00", "08010200")
                .record(1, 1, Tlv.of("70", Tlv.of("57", padded(data)) + Tlv.of("5F20", Tlv.hex(holderName.getBytes()))))
                .record(1, 2, Tlv.of("70", Tlv.of("5A", padded(pan)) + Tlv.of("5F24", expiry) + Tlv.of("5F34", "01")
                        + Tlv.of("8C", "9F02069F03069F1A0295055F2A029A039C019F3704") + Tlv.of("8D", "8A029F3704")))
                .data("9F10", "07010103A00000");
    }

    /** Digits padded with F to whole bytes. */
    static String padded(String digits) {
        return digits.length() % 2 == 0 ? digits : digits + "F";
    }

    /** fciHex is the 6F template that SELECT of aidHex answers. */
    public Card app(String aidHex, String fciHex) {
        fci.put(aidHex, Tlv.bytes(fciHex));
        return this;
    }

    public Card gpo(String aipHex, String aflHex) {
        aip = Tlv.bytes(aipHex);
        afl = Tlv.bytes(aflHex);
        return this;
    }

    /** A record of file sfi; for an application record hex is its 70 template. */
    public Card record(int sfi, int number, String hex) {
        records.put(sfi + "/" + number, Tlv.bytes(hex));
        return this;
    }

    /** A data object that GET DATA answers. */
    public Card data(String tagHex, String valueHex) {
        data.put(tagHex, Tlv.bytes(valueHex));
        return this;
    }

    public Card declinesSecondAc() {
        declinesSecondAc = true;
        return this;
    }

    /** Power-up starts a new session. */
    void reset() {
        acCount = 0;
    }

    byte[] exchange(byte[] apdu) {
        int cla = apdu[0] & 0xFF;
        int ins = apdu[1] & 0xFF;
        int p1 = apdu[2] & 0xFF;
        int p2 = apdu[3] & 0xFF;
        byte[] body = apdu.length > 5 ? Arrays.copyOfRange(apdu, 5, 5 + (apdu[4] & 0xFF)) : new byte[0];
        commands.add(Tlv.hex(apdu));
        // Every command with class byte 84 (secure messaging, as issuer script commands use) gets
        // 9000 here without its MAC being checked. A real EMV card verifies that MAC and rejects a
        // wrong one.
        if (cla == 0x84) {
            return answer(new byte[0], "9000");
        }
        switch (ins) {
            case 0xA4:
                byte[] selected = fci.get(Tlv.hex(body));
                return selected == null ? Tlv.bytes("6A82") : answer(selected, "9000");
            case 0xA8:
                return answer(Tlv.encode(new byte[]{0x77}, concat(Tlv.encode(new byte[]{(byte) 0x82}, aip), Tlv.encode(new byte[]{(byte) 0x94}, afl))), "9000");
            case 0xB2:
                byte[] record = records.get((p2 >> 3) + "/" + p1);
                return record == null ? Tlv.bytes("6A83") : answer(record, "9000");
            case 0xCA:
                byte[] tag = new byte[]{(byte) p1, (byte) p2};
                byte[] value = data.get(Tlv.hex(tag));
                return value == null ? Tlv.bytes("6A88") : answer(Tlv.encode(tag, value), "9000");
            case 0xAE:
                return generateAc(p1, body);
            default:
                return Tlv.bytes("6D00");
        }
    }

    private byte[] generateAc(int p1, byte[] body) {
        // This stub grants whatever cryptogram type P1 asks for, unless declinesSecondAc applies.
        // A real card chooses by its own risk management and may answer with a lower type than
        // requested.
        int type = p1 & 0xC0;
        if (declinesSecondAc && acCount > 0) {
            type = 0x00;
        }
        acCount++;
        atc++;
        byte[] atcBytes = new byte[]{(byte) (atc >> 8), (byte) atc};
        // The AC here is the first 8 bytes of SHA-256 over the command data and the ATC. A real
        // card computes it as a MAC under a session key derived from issuer keys.
        byte[] ac = Arrays.copyOf(ShadowMFService.digest(concat(body, atcBytes)), 8);
        byte[] iad = data.containsKey("9F10") ? data.get("9F10") : new byte[0];
        byte[] items = concat(Tlv.encode(Tlv.bytes("9F27"), new byte[]{(byte) type}),
                Tlv.encode(Tlv.bytes("9F36"), atcBytes),
                Tlv.encode(Tlv.bytes("9F26"), ac),
                Tlv.encode(Tlv.bytes("9F10"), iad));
        return answer(Tlv.encode(new byte[]{0x77}, items), "9000");
    }

    private static byte[] answer(byte[] body, String sw) {
        return concat(body, Tlv.bytes(sw));
    }

    private static byte[] concat(byte[]... parts) {
        byte[] out = new byte[0];
        for (byte[] part : parts) {
            int off = out.length;
            out = Arrays.copyOf(out, off + part.length);
            System.arraycopy(part, 0, out, off, part.length);
        }
        return out;
    }
}
