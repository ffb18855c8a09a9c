/*
 * Defines EMV data-element tags as constant byte arrays holding each tag's raw bytes, one or two
 * per tag, for comparing against or passing to TLV routines that take byte[] tags, such as
 * NativeClassEmv.GetEmvData and Ex_TLV_GetDataByTag. Each constant name carries its tag in hex,
 * and the groups are marked by IC, TM, ISS, EC and RF in those names. Interface fields are
 * implicitly public, static and final, so any class can read them unqualified by implementing
 * EmvTagDef. However, final fixes only the reference: each array is one shared object, so an
 * element written through any user changes that tag for every other user. Two pairs of names hold
 * identical bytes, so a byte comparison cannot tell the names in a pair apart.
 */
package com.dorvafen.emv;

/**
 * Holds only constants and no methods; the two byte fields set to 0x3F and 0x7F are the only
 * members that are not byte arrays.
 */
public interface EmvTagDef {

    /**
     * Two-byte tags follow the BER-TLV rule that a first byte whose low five bits are all ones
     * continues into the next byte: 0x9F & 0x1F = 0x1F, so 9F 26 is read as one tag of length 2,
     * and the same holds for the 5F, BF and DF first bytes below.
     */
    public final static byte[] EMV_TAG_9F26_IC_AC = { (byte) 0x9F, (byte) 0x26 };
    public final static byte[] EMV_TAG_9F42_IC_APPCURCODE = { (byte) 0x9F, (byte) 0x42 };
    public final static byte[] EMV_TAG_9F44_IC_APPCUREXP= { (byte) 0x9F, (byte) 0x44 };
    public final static byte[] EMV_TAG_9F05_IC_APPDISCDATA = { (byte) 0x9F, (byte) 0x05 };
    public final static byte[] EMV_TAG_5F25_IC_APPEFFECTDATE = { (byte) 0x5F, (byte) 0x25 };
    public final static byte[] EMV_TAG_5F24_IC_APPEXPIREDATE = { (byte) 0x5F, (byte) 0x24 };
    /**
     * For a first byte such as 0x94, the low five bits give 0x94 & 0x1F = 0x14, not 0x1F, so the
     * tag ends there and the array holds a single byte.
     */
    public final static byte[] EMV_TAG_94_IC_AFL = { (byte) 0x94 };
    public final static byte[] EMV_TAG_4F_IC_AID = { (byte) 0x4F };
    public final static byte[] EMV_TAG_82_IC_AIP = { (byte) 0x82 };
    public final static byte[] EMV_TAG_50_IC_APPLABEL = { (byte) 0x50 };
    public final static byte[] EMV_TAG_9F12_IC_APNAME = { (byte) 0x9F, (byte) 0x12 };
    public final static byte[] EMV_TAG_5A_IC_PAN = { (byte) 0x5A };
    public final static byte[] EMV_TAG_5F34_IC_PANSN = { (byte) 0x5F, (byte) 0x34 };
    public final static byte[] EMV_TAG_87_IC_APID = { (byte) 0x87 };
    public final static byte[] EMV_TAG_9F3B_IC_APCUR = { (byte) 0x9F, (byte) 0x3B };
    public final static byte[] EMV_TAG_9F43_IC_APCUREXP = { (byte) 0x9F, (byte) 0x43 };
    /**
     * Bit 0x20 of the first byte marks a constructed tag whose value is itself TLV. 0x61 = 0110
     * 0001 has it set, as do 0x6F, 0x70, 0x71, 0x72, 0x73, 0x77, 0xA5 and 0xBF, so reaching a tag
     * nested inside one of these means parsing its value as TLV first.
     */
    public final static byte[] EMV_TAG_61_IC_APPTEMP = { (byte) 0x61 };
    public final static byte[] EMV_TAG_9F36_IC_ATC = { (byte) 0x9F, (byte) 0x36 };
    public final static byte[] EMV_TAG_9F07_IC_AUC = { (byte) 0x9F, (byte) 0x07 };
    public final static byte[] EMV_TAG_9F08_IC_APPVERNO = { (byte) 0x9F, (byte) 0x08 };
    public final static byte[] EMV_TAG_5F54_IC_BIC = { (byte) 0x5F, (byte) 0x54 };
    public final static byte[] EMV_TAG_8C_IC_CDOL1 = { (byte) 0x8C };
    public final static byte[] EMV_TAG_8D_IC_CDOL2 = { (byte) 0x8D };
    public final static byte[] EMV_TAG_5F20_IC_HOLDERNAME = { (byte) 0x5F, (byte) 0x20 };
    public final static byte[] EMV_TAG_9F0B_IC_HOLDERNAMEEX = { (byte) 0x9F, (byte) 0x0B };
    public final static byte[] EMV_TAG_8E_IC_CVMLIST = { (byte) 0x8E };
    public final static byte[] EMV_TAG_8F_IC_CAPKINDEX = { (byte) 0x8F };
    public final static byte[] EMV_TAG_9F27_IC_CID = { (byte) 0x9F, (byte) 0x27 };
    public final static byte[] EMV_TAG_9F45_IC_DTAUTHCODE = { (byte) 0x9F, (byte) 0x45 };
    public final static byte[] EMV_TAG_84_IC_DFNAME = { (byte) 0x84 };
    public final static byte[] EMV_TAG_9D_IC_DDFNAME = { (byte) 0x9D };
    public final static byte[] EMV_TAG_73_IC_DIRDISCTEMP = { (byte) 0x73 };
    public final static byte[] EMV_TAG_9F49_IC_DDOL = { (byte) 0x9F, (byte) 0x49 };
    public final static byte[] EMV_TAG_BF0C_IC_FCIDISCDATA = { (byte) 0xBF, (byte) 0x0C };
    public final static byte[] EMV_TAG_A5_IC_FCIPROPTEMP = { (byte) 0xA5 };
    public final static byte[] EMV_TAG_6F_IC_FCITEMP = { (byte) 0x6F };
    public final static byte[] EMV_TAG_9F4C_IC_ICCDYNNUM = { (byte) 0x9F, (byte) 0x4C };
    public final static byte[] EMV_TAG_9F2D_IC_PECERT = { (byte) 0x9F, (byte) 0x2D };
    public final static byte[] EMV_TAG_9F2E_IC_PEEXP = { (byte) 0x9F, (byte) 0x2E };
    public final static byte[] EMV_TAG_9F2F_IC_PERMD = { (byte) 0x9F, (byte) 0x2F };
    public final static byte[] EMV_TAG_9F46_IC_ICCPKCERT = { (byte) 0x9F, (byte) 0x46 };
    public final static byte[] EMV_TAG_9F47_IC_ICCPKEXP = { (byte) 0x9F, (byte) 0x47 };
    public final static byte[] EMV_TAG_9F48_IC_ICCPKRMD = { (byte) 0x9F, (byte) 0x48 };
    public final static byte[] EMV_TAG_5F53_IC_IBAN = { (byte) 0x5F, (byte) 0x53 };
    public final static byte[] EMV_TAG_9F0D_IC_IAC_DEFAULT = { (byte) 0x9F, (byte) 0x0D };
    public final static byte[] EMV_TAG_9F0E_IC_IAC_DENIAL = { (byte) 0x9F, (byte) 0x0E };
    public final static byte[] EMV_TAG_9F0F_IC_IAC_ONLINE = { (byte) 0x9F, (byte) 0x0F };
    public final static byte[] EMV_TAG_9F10_IC_ISSAPPDATA = { (byte) 0x9F, (byte) 0x10 };
    public final static byte[] EMV_TAG_9F11_IC_ISSCTINDEX = { (byte) 0x9F, (byte) 0x11 };
    public final static byte[] EMV_TAG_5F28_IC_ISSCOUNTRYCODE = { (byte) 0x5F, (byte) 0x28 };
    public final static byte[] EMV_TAG_5F55_IC_ALPHA2 = { (byte) 0x5F, (byte) 0x55 };
    public final static byte[] EMV_TAG_5F56_IC_ALPHA3 = { (byte) 0x5F, (byte) 0x56 };
    public final static byte[] EMV_TAG_42_IC_IIN = { (byte) 0x42 };
    public final static byte[] EMV_TAG_90_IC_ISSPKCERT = { (byte) 0x90 };
    public final static byte[] EMV_TAG_9F32_IC_ISSPKEXP = { (byte) 0x9F, (byte) 0x32 };
    public final static byte[] EMV_TAG_92_IC_ISSPKRMD = { (byte) 0x92 };
    public final static byte[] EMV_TAG_5F50_IC_ISSURL = { (byte) 0x5F, (byte) 0x50 };
    public final static byte[] EMV_TAG_5F2D_IC_LANGPREF = { (byte) 0x5F, (byte) 0x2D };
    public final static byte[] EMV_TAG_9F13_IC_LASTATC= { (byte) 0x9F, (byte) 0x13 };
    public final static byte[] EMV_TAG_9F14_IC_LCOL = { (byte) 0x9F, (byte) 0x14 };
    public final static byte[] EMV_TAG_9F17_IC_PINTRYCNTR = { (byte) 0x9F, (byte) 0x17 };
    public final static byte[] EMV_TAG_9F38_IC_PDOL = { (byte) 0x9F, (byte) 0x38 };
    public final static byte[] EMV_TAG_80_IC_RMTF1 = { (byte) 0x80 };
    public final static byte[] EMV_TAG_77_IC_RMTF2 = { (byte) 0x77 };
    public final static byte[] EMV_TAG_5F30_IC_SERVICECODE = { (byte) 0x5F, (byte) 0x30 };
    public final static byte[] EMV_TAG_88_IC_SFI = { (byte) 0x88 };
    public final static byte[] EMV_TAG_9F4B_IC_SIGNDYNAPPDT = { (byte) 0x9F, (byte) 0x4B };
    public final static byte[] EMV_TAG_93_IC_SIGNSTAAPPDT = { (byte) 0x93 };
    public final static byte[] EMV_TAG_9F4A_IC_SDATAGLIST = { (byte) 0x9F, (byte) 0x4A };
    public final static byte[] EMV_TAG_9F1F_IC_TRACK1DATA = { (byte) 0x9F, (byte) 0x1F };
    public final static byte[] EMV_TAG_9F20_IC_TRACK2DATA = { (byte) 0x9F, (byte) 0x20 };
    public final static byte[] EMV_TAG_57_IC_TRACK2EQUDATA = { (byte) 0x57 };
    public final static byte[] EMV_TAG_97_IC_TDOL = { (byte) 0x97 };
    public final static byte[] EMV_TAG_9F23_IC_UCOL = { (byte) 0x9F, (byte) 0x23 };
    public final static byte[] EMV_TAG_70_TEMP = { (byte) 0x70 };
    public final static byte[] EMV_TAG_9F61_IC_CERTNO = { (byte) 0x9F, (byte) 0x61 };
    public final static byte[] EMV_TAG_9F62_IC_CERTTYPE = { (byte) 0x9F, (byte) 0x62 };

    public final static byte[] EMV_TAG_9F4D_IC_PBOCLOG = { (byte) 0x9F, (byte) 0x4D };
    public final static byte[] EMV_TAG_9F4F_IC_PBOCLOGFORMAT = { (byte) 0x9F, (byte) 0x4F };

    /**
     * DF 4D here and DF 4F further down are distinct tags that differ only in the last byte; both
     * are private-class tags because the top two bits of 0xDF are 11.
     */
    public final static byte[] EMV_TAG_DF4D_IC_UPLOAD_FORMAT = { (byte) 0xDF, (byte) 0x4D };

    /**
     * Creating the array with new byte[] gives the same kind of single array as the shorthand
     * initialiser used elsewhere, so this constant behaves like its neighbours.
     */
    public final static byte[] EMV_TAG_9F69_IC_CERTIFCATION_DATA = new byte[] { (byte) 0x9F, (byte) 0x69 };

    /**
     * Holds the same bytes 9F 63 as EMV_TAG_9F63_TM_BIN, so code that identifies a tag by
     * comparing bytes, for example with Arrays.equals, matches both names and cannot tell which
     * meaning applies.
     */
    public final static byte[] EMV_TAG_9F63_IC_IDENTIFY_INFOR = { (byte) 0x9F, (byte) 0x63 };

    /**
     * From here on the constants carry TM in their names; the split from the IC group is by name
     * only, since the bytes follow the same BER rules and nothing in this interface ties a tag to
     * the side that supplies its value.
     */
    public final static byte[] EMV_TAG_9F01_TM_ACQID = { (byte) 0x9F, (byte) 0x01 };
    public final static byte[] EMV_TAG_9F40_TM_CAP_AD = { (byte) 0x9F, (byte) 0x40 };
    public final static byte[] EMV_TAG_81_TM_AUTHAMNTB = { (byte) 0x81 };
    public final static byte[] EMV_TAG_9F02_TM_AUTHAMNTN = { (byte) 0x9F, (byte) 0x02 };
    public final static byte[] EMV_TAG_9F04_TM_OTHERAMNTB = { (byte) 0x9F, (byte) 0x04 };
    public final static byte[] EMV_TAG_9F03_TM_OTHERAMNTN = { (byte) 0x9F, (byte) 0x03 };
    public final static byte[] EMV_TAG_9F3A_TM_REFCURAMNT = { (byte) 0x9F, (byte) 0x3A };
    public final static byte[] EMV_TAG_9F06_TM_AID = { (byte) 0x9F, (byte) 0x06 };
    public final static byte[] EMV_TAG_9F09_TM_APPVERNO = { (byte) 0x9F, (byte) 0x09 };
    public final static byte[] EMV_TAG_5F57_TM_ACCOUNTTYPE = { (byte) 0x5F, (byte) 0x57 };
    public final static byte[] EMV_TAG_8A_TM_ARC = { (byte) 0x8A };
    public final static byte[] EMV_TAG_9F34_TM_CVMRESULT = { (byte) 0x9F, (byte) 0x34 };
    public final static byte[] EMV_TAG_9F22_TM_CAPKINDEX = { (byte) 0x9F, (byte) 0x22 };
    public final static byte[] EMV_TAG_9F1E_TM_IFDSN = { (byte) 0x9F, (byte) 0x1E };
    public final static byte[] EMV_TAG_83_TM_COMTEM = { (byte) 0x83 };
    public final static byte[] EMV_TAG_86_TM_ISSSCRCMD = { (byte) 0x86 };
    public final static byte[] EMV_TAG_9F18_TM_ISSSCRID = { (byte) 0x9F, (byte) 0x18 };
    public final static byte[] EMV_TAG_9F15_TM_MCHCATCODE = { (byte) 0x9F, (byte) 0x15 };
    public final static byte[] EMV_TAG_9F16_TM_MCHID = { (byte) 0x9F, (byte) 0x16 };
    public final static byte[] EMV_TAG_9F39_TM_POSENTMODE = { (byte) 0x9F, (byte) 0x39 };
    public final static byte[] EMV_TAG_9F33_TM_CAP = { (byte) 0x9F, (byte) 0x33 };
    public final static byte[] EMV_TAG_9F1A_TM_CNTRYCODE = { (byte) 0x9F, (byte) 0x1A };
    public final static byte[] EMV_TAG_9F1B_TM_FLOORLMT = { (byte) 0x9F, (byte) 0x1B };
    public final static byte[] EMV_TAG_9F1C_TM_TERMID = { (byte) 0x9F, (byte) 0x1C };
    public final static byte[] EMV_TAG_9F1D_TM_RMDATA = { (byte) 0x9F, (byte) 0x1D };
    public final static byte[] EMV_TAG_9F35_TM_TERMTYPE = { (byte) 0x9F, (byte) 0x35 };
    public final static byte[] EMV_TAG_95_TM_TVR= { (byte) 0x95 };
    public final static byte[] EMV_TAG_98_TM_TCHASH = { (byte) 0x98 };
    public final static byte[] EMV_TAG_5F2A_TM_CURCODE = { (byte) 0x5F, (byte) 0x2A };
    public final static byte[] EMV_TAG_5F36_TM_CUREXP = { (byte) 0x5F, (byte) 0x36 };
    public final static byte[] EMV_TAG_9A_TM_TRANSDATE = { (byte) 0x9A };
    public final static byte[] EMV_TAG_99_TM_PINDATA = { (byte) 0x99 };
    public final static byte[] EMV_TAG_9F3C_TM_REFCURCODE = { (byte) 0x9F, (byte) 0x3C };
    public final static byte[] EMV_TAG_9F3D_TM_REFCUREXP = { (byte) 0x9F, (byte) 0x3D };
    public final static byte[] EMV_TAG_9F41_TM_TRSEQCNTR = { (byte) 0x9F, (byte) 0x41 };
    public final static byte[] EMV_TAG_9B_TM_TSI = { (byte) 0x9B };
    public final static byte[] EMV_TAG_9F21_TM_TRANSTIME = { (byte) 0x9F, (byte) 0x21 };
    public final static byte[] EMV_TAG_9C_TM_TRANSTYPE = { (byte) 0x9C };
    public final static byte[] EMV_TAG_9F37_TM_UNPNUM = { (byte) 0x9F, (byte) 0x37 };
    public final static byte[] EMV_TAG_9F4E_TM_NAMELOC = { (byte) 0x9F, (byte) 0x4E };
    public final static byte[] EMV_TAG_89_TM_AUTHCODE = { (byte) 0x89 };
    public final static byte[] EMV_TAG_91_TM_ISSAUTHDT = { (byte) 0x91 };

    /**
     * 0x71 and 0x72 both have bit 0x20 set, so they are constructed one-byte tags whose values are
     * sequences of nested TLV objects rather than raw data.
     */
    public final static byte[] EMV_TAG_71_ISS_RMTF = { (byte) 0x71 };
    public final static byte[] EMV_TAG_72_ISS_RMTF = { (byte) 0x72 };

    /**
     * These two are plain byte values, not arrays, so they cannot be passed where the native TLV
     * methods take a byte[] tag.
     */
    public final static byte EMV_TAG_71_ISS_SCRIPT = 0x3F;
    public final static byte EMV_TAG_72_ISS_SCRIPT = 0x7F;

    /**
     * The DF tags have private class, from the top bits 11 in 0xDF, which BER reserves for private
     * use, so their meaning rests on agreement between the users of this library.
     */
    public final static byte[] EMV_TAG_DF01_TM_ASI = { (byte) 0xDF, (byte) 0x01 };
    public final static byte[] EMV_TAG_DF11_TM_DEFAULTTAC = { (byte) 0xDF, (byte) 0x11 };
    public final static byte[] EMV_TAG_DF12_TM_ONLINETAC = { (byte) 0xDF, (byte) 0x12 };
    public final static byte[] EMV_TAG_DF13_TM_REFUSETAC = { (byte) 0xDF, (byte) 0x13 };
    public final static byte[] EMV_TAG_DF14_TM_DDOL = { (byte) 0xDF, (byte) 0x14 };
    public final static byte[] EMV_TAG_DF15_TM_RANHOLD = { (byte) 0xDF, (byte) 0x15 };
    public final static byte[] EMV_TAG_DF16_TM_RANMAXPER = { (byte) 0xDF, (byte) 0x16 };
    public final static byte[] EMV_TAG_DF17_TM_RANTARPER = { (byte) 0xDF, (byte) 0x17 };
    public final static byte[] EMV_TAG_DF18_TM_ONLINEPINCAP = { (byte) 0xDF, (byte) 0x18 };
    /**
     * DF 02 through DF 07 fall numerically before DF 11 but are declared after DF 18; the order
     * here carries no meaning, because each constant is reached by name.
     */
    public final static byte[] EMV_TAG_DF02_TM_CAPKMOD = { (byte) 0xDF, (byte) 0x02 };
    public final static byte[] EMV_TAG_DF03_TM_CAPKCHECKSUM = { (byte) 0xDF, (byte) 0x03 };
    public final static byte[] EMV_TAG_DF04_TM_CAPKEXPONENT = { (byte) 0xDF, (byte) 0x04 };
    public final static byte[] EMV_TAG_DF05_TM_CAPKEXPIRE = { (byte) 0xDF, (byte) 0x05 };
    public final static byte[] EMV_TAG_DF06_TM_CAPKHASHFLAG = { (byte) 0xDF, (byte) 0x06 };
    public final static byte[] EMV_TAG_DF07_TM_CAPKALGORITHM = { (byte) 0xDF, (byte) 0x07 };

    public final static byte[] EMV_TAG_DF31_IC_IISSCRIRES = { (byte) 0xDF, (byte) 0x31 };

    public final static byte[] EMV_TAG_DF69_TM_SM = { (byte) 0xDF, (byte) 0x69 };
    public final static byte[] EMV_TAG_9F63_TM_BIN = { (byte) 0x9F, (byte) 0x63 };

    /**
     * For the single-byte tags from 0xB0 to 0xBE the low five bits run from 0x10 to 0x1E, never
     * 0x1F, so each ends after one byte. Bit 0x20 is set in all of them, so a parser that honours
     * that bit reads their values as nested TLV.
     */
    public final static byte[] EMV_TAG_B0_TM_PDOL = { (byte) 0xB0 };
    public final static byte[] EMV_TAG_B1_TM_DDOL1 = { (byte) 0xB1 };
    public final static byte[] EMV_TAG_B2_TM_DDOL2 = { (byte) 0xB2 };
    public final static byte[] EMV_TAG_B3_TM_DTDOL = { (byte) 0xB3 };
    public final static byte[] EMV_TAG_B4_TM_ISSPK = { (byte) 0xB4 };
    public final static byte[] EMV_TAG_B8_TM_DYNAMICSIG = { (byte) 0xB8 };
    public final static byte[] EMV_TAG_B9_TM_AUTHDATA = { (byte) 0xB9 };

    public final static byte[] EMV_TAG_BD_TM_ONLINEPIN = { (byte) 0xBD };
    public final static byte[] EMV_TAG_BE_MSD_TRACK2 = { (byte) 0xBE };
    public final static byte[] EMV_TAG_BF_IC_TRACK2_EXPIRY = { (byte) 0xBA };
    public final static byte[] EMV_TAG_BB_IC_PK = { (byte) 0xBB };
    /**
     * 0xC5 and 0xC6 have bit 0x20 clear and top bits 11, so under BER-TLV they are primitive
     * private-class tags of one byte.
     */
    public final static byte[] EMV_TAG_C5_IC_CTTA = { (byte) 0xC5 };
    public final static byte[] EMV_TAG_C6_IC_CTTAL = { (byte) 0xC6 };

    /**
     * Shares the bytes DF 79 with EMV_TAG_DF79_UPLOAG_BALANCE, so a byte-wise lookup treats the
     * two names as the same tag.
     */
    public final static byte[] EMV_TAG_DF79_IC_DOUBLE_CUR_EC_BALANCE = { (byte) 0xDF, (byte) 0x79 };
    public final static byte[] EMV_TAG_DF77_IC_DOUBLE_CUR_EC_BALANCELIMIT = { (byte) 0xDF, (byte) 0x77 };
    public final static byte[] EMV_TAG_DF78_IC_DOUBLE_CUR_EC_STL = { (byte) 0xDF, (byte) 0x78 };
    public final static byte[] EMV_TAG_DF76_IC_DOUBLE_CUR_EC_RESETTHRESHOLD = { (byte) 0xDF, (byte) 0x76 };
    public final static byte[] EMV_TAG_DF71_IC_DOUBLE_CUR_EC_CURCODE = { (byte) 0xDF, (byte) 0x71 };

    /**
     * 9F 79 and 9F 77 pair with DF 79 and DF 77 above. Only the first byte differs, which moves
     * the tag from context-specific class (top bits 10 in 0x9F) to private class (top bits 11 in
     * 0xDF).
     */
    public final static byte[] EMV_TAG_9F79_IC_EC_BALANCE = { (byte) 0x9F, (byte) 0x79 };
    public final static byte[] EMV_TAG_9F77_IC_EC_BALANCELIMIT = { (byte) 0x9F, (byte) 0x77 };

    public final static byte[] EMV_TAG_9F74_IC_EC_IAC = { (byte) 0x9F, (byte) 0x74 };
    public final static byte[] EMV_TAG_9F78_IC_EC_STL = { (byte) 0x9F, (byte) 0x78 };
    public final static byte[] EMV_TAG_9F6D_IC_EC_RESETTHRESHOLD = { (byte) 0x9F, (byte) 0x6D };
    public final static byte[] EMV_TAG_9F51_IC_EC_CURCODE = { (byte) 0x9F, (byte) 0x51 };
    public final static byte[] EMV_TAG_9F7A_TM_EC_TSI = { (byte) 0x9F, (byte) 0x7A };
    public final static byte[] EMV_TAG_9F7B_TM_EC_TTL = { (byte) 0x9F, (byte) 0x7B };

    public final static byte[] EMV_TAG_DF4F_UPLOAD_FORMAT = { (byte) 0xDF, (byte) 0x4F };
    public final static byte[] EMV_TAG_DF79_UPLOAG_BALANCE = { (byte) 0xDF, (byte) 0x79 };


    /**
     * 9F 66 and 9F 6C both carry RF_TRANSPROP in their names but are different tags, one marked TM
     * and one IC, so they never match each other in a lookup.
     */
    public final static byte[] EMV_TAG_9F66_TM_RF_TRANSPROP = { (byte) 0x9F, (byte) 0x66 };
    public final static byte[] EMV_TAG_DF19_TM_RF_LIMIT = { (byte) 0xDF, (byte) 0x19 };
    public final static byte[] EMV_TAG_DF20_TM_RF_OFFLINELIMIT = { (byte) 0xDF, (byte) 0x20 };
    public final static byte[] EMV_TAG_9F5D_IC_RF_BALANCE = { (byte) 0x9F, (byte) 0x5D };
    public final static byte[] EMV_TAG_9F6C_IC_RF_TRANSPROP = { (byte) 0x9F, (byte) 0x6C };
    public final static byte[] EMV_TAG_DF21_TM_CVMLIMIT = { (byte) 0xDF, (byte) 0x21 };


}
