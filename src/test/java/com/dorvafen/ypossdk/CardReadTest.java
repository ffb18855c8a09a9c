/*
 * Drives StartCSwiper down each card path: swiped magnetic tracks, an inserted contact chip and a
 * held contactless card. It then drives EmvDealOnlineRsp for the second half of a chip
 * transaction, checking the result fields and the static CardParam fields each path leaves behind.
 * read builds a StartCSwiperParam from a transaction type and amount and calls the API
 * synchronously. swipe and swiping wrap such a read with the tracks the terminal should present.
 * Card stubs log every APDU they receive, so the online tests first read, then answer the host
 * side and inspect that log.
 */
package com.dorvafen.ypossdk;

import com.dorvafen.stubs.Card;
import com.dorvafen.stubs.Terminal;
import com.dorvafen.stubs.Tlv;
import com.dorvafen.ypossdk.emv.card.CardLogData;
import com.dorvafen.ypossdk.emv.card.CardParam;
import com.dorvafen.ypossdk.emv.card.CardProc;
import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.param.EmvDealOnlineRspParam;
import com.dorvafen.ypossdk.pub.param.StartCSwiperParam;
import com.dorvafen.ypossdk.pub.result.EmvDealOnlineRspResult;
import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

import org.junit.Test;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class CardReadTest extends TerminalTest {
    /**
     * Track 1 with format code B, the PAN, the name between carets, then 3012 and 101 after the
     * second caret; the swipe test expects exactly that expiry and service code back.
     */
    static final String TRACK1 = "B6222021234567890123^ZHANG/SAN^3012101";

    /**
     * Synchronous read that returns when the card path finishes; the amount is a decimal string
     * such as "25.99", which the chip path turns into the 12-digit 9F02 value 000000002599.
     */
    StartCSwiperResult read(CommEnum.SDK_TRANS_TYPE type, String amount) {
        StartCSwiperParam param = new StartCSwiperParam();
        param.setTransType(type);
        param.setAmount(amount);
        return api.StartCSwiper(param);
    }

    /**
     * Inserts a new debit card built from the shared AID and TRACK2 and returns it, so tests can
     * add data or records or read its command log.
     */
    Card insertDebitCard() {
        Card card = Card.debit(AID, TRACK2, "ZHANG SAN");
        Terminal.insertCard(card);
        return card;
    }

    /**
     * Presents the given track 2 with TRACK1 and no track 3, and runs a 10.00 sale against it.
     */
    StartCSwiperResult swipe(String track2) throws Exception {
        return swiping(TRACK1, track2, "", () -> read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00"));
    }

    @Test
    public void swipedCardGoesOnlineWithItsTracks() throws Exception {
        // A good swipe goes straight online, with PAN, expiry and service code taken from the
        // tracks.
        StartCSwiperResult r = swipe(TRACK2);
        assertEquals(CardProc.CARD_RET_MAG, r.getCardType());
        assertEquals(CardProc.PROC_RET_ONLINE, r.getProcRet());
        assertEquals(PAN, r.getPan());
        assertEquals(TRACK2, r.getsTrack2());
        assertEquals("3012", r.getExpData());
        assertEquals("101", r.getServiceCode());
    }

    @Test
    public void swipedTrackRules() throws Exception {
        // Service code 201 follows the expiry 3012 and starts with 2, which marks a chip card, so
        // the swipe is refused with a demand to use the chip.
        assertEquals(CardProc.PROC_RET_FORCE_IC, swipe("6222021234567890123=30122011234567890").getProcRet());
        // Only four digits follow '=', leaving no service code to check, so the read fails.
        assertEquals(CardProc.PROC_RET_FAIL, swipe("62220212345=3012").getProcRet());
        // a card with track 3 alone: its PAN follows the two-digit format code and ends before '='
        String track3 = "99" + PAN + "=1561560000000000000003000000114000030120";
        // Empty tracks 1 and 2 mean that only track 3 is presented.
        StartCSwiperResult r = swiping("", "", track3, () -> read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00"));
        assertEquals(CardProc.PROC_RET_ONLINE, r.getProcRet());
        assertEquals(PAN, r.getPan());
    }

    @Test
    public void swipedTracksComeBackEncryptedWhenAsked() throws Exception {
        // Track encryption needs the work keys, so they are loaded before the read.
        loadKeys();
        StartCSwiperParam param = new StartCSwiperParam();
        param.setAmount("10.00");
        // With encryption on, track 2 keeps its leading PAN digits in clear and the rest is
        // ciphertext, the same value CalTrack gives in KeyTest.
        param.setTrackenc(true);
        assertEquals("6222021234567890123D4C02E27C50DFC0320", swiping(TRACK1, TRACK2, "", () -> api.StartCSwiper(param)).getsTrack2());
    }

    @Test
    public void insertedCardIsReadAndGoesOnline() {
        // The second argument is the AID's contactless limit (DeviceTest reads it back as DF20);
        // 000000100000 keeps this 25.99 sale far below it.
        addAid(AID, "000000100000");
        insertDebitCard();
        StartCSwiperResult r = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "25.99");
        assertEquals(CardProc.CARD_RET_IC, r.getCardType());
        assertEquals(CardProc.PROC_RET_ONLINE, r.getProcRet());
        assertEquals(PAN, r.getPan());
        // Chip track 2 equivalent data uses D as its separator where the magnetic stripe uses '='.
        assertEquals(TRACK2.replace('=', 'D'), r.getsTrack2());
        assertEquals("3012", r.getExpData());
        assertEquals("001", r.getPansn());
        // The cardholder name lands in a static field as the hex of its ASCII bytes, not in the
        // result.
        assertEquals(Tlv.hex("ZHANG SAN".getBytes()), CardParam.vChName);
        Map<String, byte[]> tlv = new TreeMap<>();
        // Parses the whole TLV block into a map keyed by hex tag.
        Tlv.parse(r.getTlvData(), 0, r.getTlvData().length, tlv);
        // 80 in 9F27 means the card answered the first GENERATE AC with an ARQC, which is why the
        // result says online.
        assertEquals("80", Tlv.hex(tlv.get("9F27")));
        // 25.99 becomes twelve BCD digits counted in cents.
        assertEquals("000000002599", Tlv.hex(tlv.get("9F02")));
        assertEquals(AID, Tlv.hex(tlv.get("84")));
        assertEquals("7C00", Tlv.hex(tlv.get("82")));

        // A second call reads only the PAN sequence number from the same card, using a new
        // parameter.
        StartCSwiperParam param = new StartCSwiperParam();
        param.setAmount("25.99");
        assertEquals("001", api.readCardsn(param));
    }

    @Test
    public void cardWithoutMatchingAidIsAnError() {
        // Only a different AID is configured, so the card's AID matches nothing in the list.
        addAid("A000000333010102", "000000100000");
        insertDebitCard();
        StartCSwiperResult r = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        assertEquals(CardProc.PROC_RET_ERR, r.getProcRet());
        // The static error text is the "no such AID" message.
        assertEquals("无此AID", CardParam.ErrMsg);
    }

    /** A record in the standard log format: date, time, amount, other amount, country, currency, merchant, type, ATC. */
    static String logRecord(String amount, String type, String merchant) {
        // Hex fields in order: six-digit date and time, 12-digit amount, 12 zeros of other amount,
        // 0156 for both country and currency, the merchant as hex ASCII, the one-byte type and a
        // two-byte ATC; the lengths must match the 9F4F format set in ecBalanceAndCardLogs.
        return "261215" + "103000" + amount + "000000000000" + "0156" + "0156" + Tlv.hex(merchant.getBytes()) + type + "0007";
    }

    @Test
    public void ecBalanceAndCardLogs() {
        addAid(AID, "000000100000");
        // Exactly 20 characters, the merchant length that 9F4E14 declares in the log format below,
        // so the record parses with no padding.
        String name = "DORVAFEN TEST SHOP 1";
        // 9F79 holds the EC balance 000000012345, read back as 123.45; 9F4F lists each log field's
        // tag and length in the order logRecord writes them.
        Card card = insertDebitCard().data("9F79", "000000012345")
                .data("9F4F", "9A039F21039F02069F03069F1A025F2A029F4E149C019F3602")
                .record(11, 1, logRecord("000000001234", "00", name));
        // Balance and log queries carry an amount of "0".
        assertEquals("123.45", read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_EC_BALANCE, "0").getBalance());

        StartCSwiperResult r = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_PBOC_LOG, "0");
        assertEquals(CardProc.PROC_RET_SUCC, r.getProcRet());
        assertEquals(1, r.getCardLogData().length);
        CardLogData log = r.getCardLogData()[0];
        // The six-digit date and time fields come back with separators and a four-digit year.
        assertEquals("2026-12-15 10:30:00", log.TransDate + " " + log.TransTime);
        // 000000001234 in cents gives 12.34.
        assertEquals("12.34", log.TransAmt);
        // Type 00 maps to the purchase label.
        assertEquals("消费", log.TransType);
        assertEquals("0156", log.TransCurrCode);
        assertEquals(name, log.MerChantName);

        // a load log record begins with P1, P2 and the balance before and after the load
        card.record(11, 1, "00" + "01" + "000000012345" + "000000062345" + logRecord("000000050000", "63", name));
        // The record is written again at the same place, so the load-log read finds it; its amount
        // 000000050000 equals back minus front balance (62345 − 12345 = 50000).
        log = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_LOAD_LOG, "0").getCardLogData()[0];
        assertEquals("000000012345", log.FrontData);
        assertEquals("000000062345", log.BackData);
        // Load logs turn the 50000 cents into the string 500.0, with one decimal, unlike the 12.34
        // form of the purchase log.
        assertEquals("500.0", log.TransAmt);
        // Type 63 maps to the EC cash-load label.
        assertEquals("电子现金现金圈存", log.TransType);
        assertEquals("2026-12-15 10:30:00", log.TransDate + " " + log.TransTime);
    }

    @Test
    public void heldCardIsReadContactless() {
        addAid(AID, "000000100000");
        // holdCard presents the card to the contactless reader rather than the contact slot.
        Terminal.holdCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        StartCSwiperResult r = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        assertEquals(CardProc.CARD_RET_RF, r.getCardType());
        assertEquals(CardProc.PROC_RET_ONLINE, r.getProcRet());
        assertEquals(PAN, r.getPan());
        assertEquals("3012", r.getExpData());
        // 9F27, length 01, value 80: the contactless path also ends with an ARQC.
        assertTrue(Tlv.hex(r.getTlvData()).contains("9F270180"));
    }

    @Test
    public void contactlessAmountOverTheLimitFailsPreProcessing() {
        // The contactless limit here is 000000001000, that is 10.00.
        addAid(AID, "000000001000");
        Terminal.holdCard(Card.debit(AID, TRACK2, "ZHANG SAN"));
        // 10.01 is one cent over that limit, so contactless pre-processing rejects the sale before
        // any online step.
        StartCSwiperResult r = read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.01");
        assertEquals(CardProc.CARD_RET_RF, r.getCardType());
        assertEquals(CardProc.PROC_RET_ERR, r.getProcRet());
        // The static error text is the "pre-processing failed" message.
        assertEquals("预处理失败", CardParam.ErrMsg);
    }

    @Test
    public void asyncReadAndCancel() throws Exception {
        AtomicReference<StartCSwiperResult> result = new AtomicReference<>();
        swiping(TRACK1, TRACK2, "", () -> {
            // The callback form returns at once and delivers through result::set; await waits
            // until the reference is filled.
            api.StartCSwiper(new StartCSwiperParam(), result::set);
            return await(result);
        });
        assertEquals(PAN, result.get().getPan());

        // Cleared so that stop sees only the second read's result.
        result.set(null);
        // No card is presented this time, so this read stays pending until Cancel.
        api.StartCSwiper(new StartCSwiperParam(), result::set);
        // A cancelled read reports no card type.
        assertEquals(CardProc.CARD_RET_NULL, stop(api::Cancel, result).getCardType());
    }

    /**
     * Always reports the host as reached; approved sets whether the response code counts as
     * success, and field55 is the issuer's TLV as hex.
     */
    EmvDealOnlineRspResult finishOnline(boolean approved, String field55) {
        EmvDealOnlineRspParam param = new EmvDealOnlineRspParam();
        param.setOnlineSucc(true);
        param.setResCodeSucc(approved);
        param.setTlvData(Tlv.bytes(field55));
        return api.EmvDealOnlineRsp(param);
    }

    /** The last GENERATE AC that the card was sent. */
    static String lastGenerateAc(Card card) {
        // Walks the whole log and keeps the latest command that begins with 80AE (GENERATE AC);
        // returns null if the card never got one.
        String last = null;
        for (String command : card.commands) {
            last = command.startsWith("80AE") ? command : last;
        }
        return last;
    }

    @Test
    public void approvedOnlineTransactionNeedsNoReversal() {
        addAid(AID, "000000100000");
        Card card = insertDebitCard();
        read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        // 8A 3030 is the response code "00" in ASCII.
        EmvDealOnlineRspResult r = finishOnline(true, Tlv.of("8A", "3030"));
        assertFalse(r.isbReversal());
        assertFalse(r.isbScriptResult());
        // P1 40 asks the card for a TC, so the approved transaction completes on the card and
        // needs no reversal.
        assertTrue(lastGenerateAc(card).startsWith("80AE40"));

        // the host did not answer: no TLV, and the card is asked for an AAC
        read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        // An empty parameter leaves both online flags unset.
        assertFalse(api.EmvDealOnlineRsp(new EmvDealOnlineRspParam()).isbReversal());
        // P1 00 asks for an AAC; declining this way needs no reversal either.
        assertTrue(lastGenerateAc(card).startsWith("80AE00"));
    }

    @Test
    public void approvalTheCardRefusesNeedsAReversal() {
        addAid(AID, "000000100000");
        // The card declines the second GENERATE AC even though the host approves.
        insertDebitCard().declinesSecondAc();
        read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        // The host approved but the card refused, so the SDK calls for a reversal of the host
        // approval.
        assertTrue(finishOnline(true, Tlv.of("8A", "3030")).isbReversal());
    }

    @Test
    public void issuerScriptsSetTheScriptResult() {
        addAid(AID, "000000100000");
        Card card = insertDebitCard();
        read(CommEnum.SDK_TRANS_TYPE.SDK_FUNC_SALE, "10.00");
        // Distinct commands, so each can be found in the card's log.
        String before = "8418000004AABBCCDD";
        String after = "84DA9F7908000000020000AABBCCDD";
        // Tag 72 comes before 71 in the TLV, but scripts under 71 must run before the second
        // GENERATE AC and those under 72 after it, whatever their order in the data.
        EmvDealOnlineRspResult r = finishOnline(true, Tlv.of("8A", "3030") + Tlv.of("72", Tlv.of("9F18", "00000002") + Tlv.of("86", after))
                + Tlv.of("71", Tlv.of("9F18", "00000001") + Tlv.of("86", before)));
        assertTrue(r.isbScriptResult());
        // Position of the second GENERATE AC in the command list; each script must sit right next
        // to it.
        int secondAc = card.commands.lastIndexOf(lastGenerateAc(card));
        assertEquals(before, card.commands.get(secondAc - 1));
        assertEquals(after, card.commands.get(secondAc + 1));
    }
}
