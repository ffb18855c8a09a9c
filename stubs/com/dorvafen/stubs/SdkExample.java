package com.dorvafen.stubs;

import android.content.Context;

import com.dorvafen.ypossdk.pub.Api;
import com.dorvafen.ypossdk.pub.CommEnum;
import com.dorvafen.ypossdk.pub.param.CalMacParam;
import com.dorvafen.ypossdk.pub.param.EmvDealOnlineRspParam;
import com.dorvafen.ypossdk.pub.param.ICAidManageParam;
import com.dorvafen.ypossdk.pub.param.LoadKekParam;
import com.dorvafen.ypossdk.pub.param.LoadMainKeyParam;
import com.dorvafen.ypossdk.pub.param.LoadWorkKeyParam;
import com.dorvafen.ypossdk.pub.param.StartCSwiperParam;
import com.dorvafen.ypossdk.pub.result.EmvDealOnlineRspResult;
import com.dorvafen.ypossdk.pub.result.StartCSwiperResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example: what a payment app does with the SDK on the terminal (here the terminal stand-in).
 * It loads keys and an AID, reads an inserted chip card, finishes the online transaction and
 * computes a MAC. Run it with mvn -q test -Dtest=SdkExample
 */
@RunWith(RobolectricTestRunner.class)
public class SdkExample {
    static final String AID = "A000000333010101";

    @Test
    public void run() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Terminal.start(context);
        Api api = Api.Create(context);
        System.out.println("SDK " + api.GetVersion() + ", service " + api.GetMFManager().GetVersion());

        // keys as the key host sends them: the main key under the KEK, work keys under the main key
        LoadKekParam kek = new LoadKekParam();
        kek.setKeyData(Tlv.bytes("11111111111111112222222222222222"));
        api.LoadKek(kek);
        LoadMainKeyParam mainKey = new LoadMainKeyParam();
        mainKey.setKeyData(Tlv.bytes("CB4AB541CD5AD4FC256A882726936A5A" + "08D7B4FB"));
        System.out.println("main key loaded: " + api.LoadMainKey(mainKey).loadResult);
        String[][] workKeys = {{"Pin", "31A7364CAC91CA39C0489F69BEC54FA2FB097599"},
                {"Mac", "CC04F85691FB6E661C878A4CA7AD05D6E9944307"}, {"Track", "20C3CA6028419ED2CAAF7D5204BCF5F886A5F081"}};
        for (String[] workKey : workKeys) {
            LoadWorkKeyParam param = new LoadWorkKeyParam();
            param.setWktype(CommEnum.WKType.valueOf(workKey[0]));
            param.setKeyData(Tlv.bytes(workKey[1]));
            System.out.println(workKey[0] + " key loaded: " + api.LoadWorkKey(param).loadResult);
        }

        ICAidManageParam aid = new ICAidManageParam();
        aid.setAction(CommEnum.ICAIDACTION.ADD);
        aid.setAid(Tlv.bytes(Tlv.of("9F06", AID) + Tlv.of("DF01", "00") + Tlv.of("9F08", "0020")
                + Tlv.of("DF11", "D84000A800") + Tlv.of("DF13", "0010000000") + Tlv.of("DF12", "D84004F800")
                + Tlv.of("9F1B", "00002710") + Tlv.of("DF15", "00000000") + Tlv.of("DF16", "99")
                + Tlv.of("DF17", "99") + Tlv.of("DF18", "01") + Tlv.of("DF20", "000000100000")));
        System.out.println("AID added: " + api.ICAidManage(aid).actionret);

        Terminal.insertCard(Card.debit(AID, "6222021234567890123=30122011234567890", "ZHANG SAN"));
        StartCSwiperParam read = new StartCSwiperParam();
        read.setAmount("10.00");
        StartCSwiperResult card = api.StartCSwiper(read);
        System.out.println("card type " + card.getCardType() + ", result " + card.getProcRet() + ", PAN " + card.getPan()
                + ", track 2 " + card.getsTrack2() + ", expiry " + card.getExpData() + ", PAN SN " + card.getPansn());
        System.out.println("field 55: " + Tlv.hex(card.getTlvData()));

        EmvDealOnlineRspParam online = new EmvDealOnlineRspParam();
        online.setOnlineSucc(true);
        online.setResCodeSucc(true);
        online.setTlvData(Tlv.bytes(Tlv.of("8A", "3030")));
        EmvDealOnlineRspResult done = api.EmvDealOnlineRsp(online);
        System.out.println("reversal needed: " + done.isbReversal() + ", script run: " + done.isbScriptResult());

        CalMacParam mac = new CalMacParam();
        mac.setData("0200 6222021234567890123 000000001000".getBytes());
        mac.setMacAlg(CommEnum.MACALG.Upay);
        System.out.println("MAC: " + new String(api.CalMac(mac).macvalue));
    }
}
