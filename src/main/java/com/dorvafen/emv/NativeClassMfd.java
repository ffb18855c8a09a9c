package com.dorvafen.emv;

/**
 * Native key-storage, DES/3DES, MAC and PIN entry points. The constants below are only plain ints,
 * so the compiler cannot catch a value from the wrong group.
 */
public class NativeClassMfd {
	private static String LOG_TAG = "lib.driver";
	/* 方案宏定义 */
	public static final int ECB = 0; /* ECB 加密方式 */
	/**
	 * ECB and CBC reuse the values 0 and 1, like ENCRYPT/DECRYPT and the format codes. A swapped
	 * argument still looks valid, so pass the constant meant for that parameter.
	 */
	public static final int CBC = 1; /* CBC 加密方式 */

	/**
	 * Used as ka_mode for mfs_get_des and mfs_run_des.
	 */
	public static final int ENCRYPT = 0; /* 3DES 加密 */
	public static final int DECRYPT = 1; /* 3DES 解密 */

	/**
	 * Each value equals its ISO 9564 PIN block format number. They are passed as ka_type to
	 * mfs_get_online_pin.
	 */
	public static final int ISO9564_FORMAT0 = 0;
	public static final int ISO9564_FORMAT1 = 1;
	public static final int ISO9564_FORMAT2 = 2;
	public static final int ISO9564_FORMAT3 = 3;

	/**
	 * Storage format codes 0-3. The kk_option values further down reuse 0-4 under other KF_ names,
	 * so a number alone does not show which group it came from.
	 */
	public static final int KF_FIXED = 0; /* 格式密钥: 8字节密钥数据 8字节密钥校验值 (非tlv 结构)*/
	public static final int KF_MKSK = 1; /* 格式密钥(有TLV 结构) */
	public static final int KF_DUKPT = 2; /* 期望格式密钥；存储格式和KF_FIXED 类似，同破损认证后,密钥仍然有效且可用 */
	public static final int KF_FIELD = 3; /* 用于现场参数下载*/

	/* 密钥索引 常量定义*/
	public static final int KT_MAINKEY = 0x00;
	/**
	 * Key type indices 0x01-0x06 fit in the low nibble. This leaves bits 0x10 and 0x20 free for
	 * the _LEFT and _RIGHT variants below.
	 */
	public static final int KT_PINENC = 0x01;
	public static final int KT_MACENC = 0x02;
	public static final int KT_MAGDEC = 0x03;
	public static final int KT_TRANSKEY = 0x04;
	public static final int KT_DUKPTINITKEY = 0x05;
	public static final int KT_TYPE = 0x06;

	/**
	 * Setting bit 0x10 gives the _LEFT form, e.g. KT_PINENC_LEFT = 0x01 | 0x10 = 0x11. Masking
	 * with 0x0F gives back the plain key type.
	 */
	public static final int KT_MAINKEY_LEFT = (KT_MAINKEY | 0x10);
	public static final int KT_PINENC_LEFT = (KT_PINENC | 0x10);
	public static final int KT_MACENC_LEFT = (KT_MACENC | 0x10);
	public static final int KT_MAGDEC_LEFT = (KT_MAGDEC | 0x10);
	public static final int KT_TRANSKEY_LEFT = (KT_TRANSKEY | 0x10);

	/**
	 * Setting bit 0x20 gives the _RIGHT form, e.g. KT_MACENC_RIGHT = 0x02 | 0x20 = 0x22. No _LEFT
	 * or _RIGHT constant exists here for KT_DUKPTINITKEY.
	 */
	public static final int KT_MAINKEY_RIGHT = (KT_MAINKEY | 0x20);
	public static final int KT_PINENC_RIGHT = (KT_PINENC | 0x20);
	public static final int KT_MACENC_RIGHT = (KT_MACENC | 0x20);
	public static final int KT_MAGDEC_RIGHT = (KT_MAGDEC | 0x20);
	public static final int KT_TRANSKEY_RIGHT = (KT_TRANSKEY | 0x20);

	/* 密钥算法 */
	public static final int KA_DES = 0x00;
	/**
	 * The docs for mfs_get_des and mfs_run_des give kk_keyalg 1 as 3DES rather than AES. The
	 * meaning of 1 depends on which call receives it.
	 */
	public static final int KA_AES = 0x01;

	/* 密钥注入选项常量定义 kf_option */
	public static final int KF_KEYLOAD_KC = 0x00; /* 密钥装载过程需要KC */
	/**
	 * With KF_MANUAL_KC, mfs_save_plaintext_key takes null for kk_kek; with KF_KEYLOAD_KC it takes
	 * the KC.
	 */
	public static final int KF_MANUAL_KC = 0x01; /* 密钥装载过程不需要KC，在管理键盘控制过程内部产生随机数作为KC */
	public static final int KF_CRYPTO = 0x02; /* 加密数据加载 */
	public static final int KF_CLEARTEXT = 0x03; /* 明文数据加载 */
	public static final int KF_FORM = 0x04; /* 表单模式 */

	/* MAC计算模式 */
	public static final int ALGO_MAC_X919 = 0; /* ANSI9.19,MAC 算法2 */

	/**
	 * Every native here reports its result only as an int return code. Callers must check it,
	 * since nothing in this class throws on failure.
	 */
	public static native int mfs_security_init();

	public static native int mfs_setkeylen(int nKeyLen);

	public static native int mfs_security_close();

	public static native int mfs_clear_pci_key();

	/**
	 * 删除密钥（抹除密钥）
	 * 
	 * @param kk_kekalg 密钥索引指定 KT_MAINKEY 主密钥 KT_PINENC PIN 加密密钥 KT_MACENC MAC 计算密钥KT_MAGDEC 磁道加密密钥KT_TRANSKEY 通讯加密密钥 KT_DUKPTINITKEY DUKPT 初始密钥
	 * @param kk_keyalg  低4位为密钥索引 KA_DES 表示DES 密钥 KA_AES 表示AES 密钥
	 * @return
	 */
	public static native int mfs_delete_key(int kk_kekalg, int kk_keyalg);

	/**
	 * 明文保存密钥函数
	 * 
	 * @param kk_option     密钥注入选项  KF_KEYLOAD_KC 密钥装载过程需要KC	
	 *                                     KF_MANUAL_KC 密钥装载过程不需要KC，在管理键盘控制过程内部产生随机数作为KC
	 * @param kk_kekalg   密钥索引  KT_MAINKEY 主密钥  KT_PINENC PIN 加密密钥  KT_MACENC MAC 计算密钥KT_MAGDEC 磁道加密密钥 KT_
	                                     TRANSKEY 通讯加密密钥  KT_DUKPTINITKEY DUKPT 初始密钥
	 * @param kk_keyalg   密钥算法 KA_DES  表示DES 密钥 KA_AES  表示 AES 密钥
	 * @param kk_kek       若密钥明文保存，则该处参数值为密钥明文 若密钥加密保存，若option 值为KF_KEYLOAD_KC，则该处参数为密钥KC 若option 值为
	                                    KF_MANUAL_KC，则该处参数为NULL
	 * @param kk_kv       kek 校验值
	 * @param kk_kvlen    kek 校验值长度 若kk_kvlen = 0，则校验值为AES 对16 字节 0x00 加密后前kk_kvlen字节；若kk_kvlen =3，则校验值为DES 对8 
	                                   字节0x00 或0x01 加密后前3 字节
	 * @param ksn         DUKPT 初始KSN ，最多 12 字节
	 * @return
	 */
	public static native int mfs_save_plaintext_key(int kk_option,// 密钥注入选项  KF_KEYLOAD_KC 密钥装载过程需要KC
																						// KF_MANUAL_KC
																						// 密钥装载过程不需要KC，在管理键盘控制过程内部产生随机数作为KC
			int kk_kekalg,// 密钥索引 KT_MAINKEY 主密钥 KT_PINENC PIN 加密密钥 KT_MACENC MAC 计算密钥KT_MAGDEC
							// 磁道加密密钥 KT_ TRANSKEY 通讯加密密钥 KT_DUKPTINITKEY DUKPT 初始密钥
			int kk_keyalg,// 密钥算法 KA_DES 表示DES 密钥 KA_AES 表示 AES 密钥
			byte[] kk_kek,// 若密钥明文保存，则该处参数值为密钥明文 若密钥加密保存，若option 值为KF_KEYLOAD_KC，则该处参数为密钥
							// KC 若option 值为 KF_MANUAL_KC，则该处参数为NULL
			byte[] kk_kv,// kek 校验值
			byte[] kk_kvlen,// kek 校验值长度 若kk_kvlen = 0，则校验值为AES 对16 字节 0x00 加密后前kk_kvlen字节；
							// 若kk_kvlen =3，则校验值为DES 对8 字节0x00 或0x01 加密后前3 字节
			byte[] ksn);// DUKPT 初始KSN ，最多 12 字节 
	/**
	 * 该函数用于密文保存密钥函数
	 * 
	 * @param kk_option  密钥注入选项 KF_KEYLOAD_KC   密钥装载过程需要KC KF_MANUAL_KC   密钥装载过程不需要KC，在管理键盘控制过程内部产生随机数作为KC
	 * @param kk_kekalg  密钥索引 KT_MAINKEY 主密钥 KT_PINENC PIN 加密密钥 KT_MACENC MAC 计算密钥
	 * KT_MAGDEC 磁道加密密钥 KT_TRANSKEY 通讯加密密钥
	 * KT_DUKPTINITKEY DUKPT 初始密钥
	 * @param kk_keyalg  密钥算法 KA_DES 表示DES 密钥 KA_AES 表示 AES 密钥
	 * @param kk_key  若密钥明文保存，则该处参数值为密钥明文 若密钥加密保存，若option 值为KF_KEYLOAD_KC，则该处参数为密钥 KC 若 option 值为 KF_MANUAL_KC，则该处参数为NULL
	 * @param mrk_sk kek（MRK/MSK） 校验值
	 * @param mrk_sk_len  kek（MRK/MSK）校验值长度 若kk_kvlen = 0，则校验值为AES 对16 字节 0x00 加密后前kk_kvlen字节；
	 * 若kk_kvlen =3，则校验值为DES 对8字节0x00 或0x01 加密后前3 字节
	 * @return
	 */
	public static native int mfs_save_encrypted_key(int kk_option,
			int kk_kekalg, int kk_keyalg, byte[] kk_key,
			byte[] mrk_sk, byte[] mrk_sk_len);

	/**
	 * 3DES 加解密函数
	 * 
	 * @param kk_kekalg 密钥索引  KT_MAINKEY 主密钥  KT_PINENC PIN 加密密钥   KT_MACENC MAC 计算密钥 KT_MAGDEC 磁道加密密钥   KT_TRANSKEY 通讯加密密钥   KT_DUKPTINITKEY 
	 * DUKPT 初始密钥
	 * @param kk_keyalg  算法选择， 0:DES; 1:3DES
	 * @param ka_mode  ENCRYPT 加密 DECRYPT 解密
	 * @param indta     入时数据
	 * @param outdta    出时数据
	 * @return
	 */
	public static native int mfs_get_des(int kk_kekalg, int kk_keyalg,
			int ka_mode, byte[] indta, byte[] outdta);

	/*
	 内部KEY计算mac
	 
	 u8 kt_kekalg
	 u8 kt_keyalg
	 u8 ka_macmode  算法选择
	 u8 v_thdta 计算入时数据（指向缓存的DATA）
	 u8 dtslen 计算入时数据长度
	 u8 d_thmac 计算出时数据
	 u8 d_thiv 入时初始值
	 */
	public static native int mfs_get_mac(int kk_kekalg, int kk_keyalg,
			int ka_macmode, byte[] v_thdta, int dtslen, byte[] d_thmac,
			byte[] d_thiv);

	/*
	 联机pin计算函数
	 
	 u8 api        账号密文 ACSII格式
	 u8 pinlen     账号长度 1bytes
	 u8 kt_kekalg  密钥索引
	 u8 kt_keyalg  密钥算法
	 u8 ka_type     pin格式  ISO9564_FORMAT0  ISO9564_FORMAT1 ISO9564_FORMAT2 ISO9564_FORMAT3
	 u8 dlen        PIN 长度
	 u8 outdta      计算结果
	 */
	public static native int mfs_get_online_pin(byte[] api, int pinlen,
			int kt_kekalg, int kt_keyalg, int ka_type, byte[] dlen,
			byte[] outdta, byte[] extendedAPI);

	/*
		软算法实现3des加解密数据，设置工作密钥加密时需要获取
	 	indta 入时数据，outdta 出时数据，dlen 数据长度，key 密钥，keylen 密钥长度
	 	return 即external_keyblock 未16字节 
	 */
	public static native int mfs_get_3des(byte[] indta,
			byte[] outdta, int dlen, byte[] key,
			int keylen);

	/*
		软算法实现3des解密数据，设置工作密钥加密时需要获取
	 	indta 入时数据，outdta 出时数据，dlen 数据长度，key 密钥，keylen 密钥长度
	 	return state 0 成功  -1 失败
	 */
	public static native int mfs_set_3des(byte[] indta,
			byte[] outdta, int dlen, byte[] key,
			int keylen);

	/*
		计算外部KEY  imput_key 计算的key
	
	 
	 u8 kt_kekalg  主密钥类型
	 u8 kt_keyalg 主密钥下算法
	 u8 imput_key 传入key
	 */
	public static native int mfs_get_key(int kt_kekalg, int kt_keyalg,
			byte[] imput_key);

	/*
		 使用aes算法加密进imput_key
			imput_key 传入明文key,加密后的key
		 */
	public static native int mfs_set_key(int kt_kekalg, int kt_keyalg,
			byte[] imput_key);

	/*
		设置安全键盘状态
		u8 keystatus 0x01 数字 0x02 数字千位 0x04 字母 0x08 字母千位 0x10 只有退出和取消按键
	 */
	public static native int mfs_set_security_status(int keystatus);

	/*
		mfs_get_des 函数内部多次加密
		u8 kt_kekalg 密钥索引
		u8 kt_keyalg 算法选择， 0:DES; 1:3DES
		u8 *v_thdta 入时数据
		u8 *v_thkey 密钥
		u8 ka_mode ENCRYPT 加密 DECRYPT 解密
		u8 dlen 数据长度，固定为8 字节
		u8 thdtalen 入时数据
	 */
	public static native int mfs_run_des(int kt_kekalg, int kt_keyalg,
			byte[] v_thdta, byte[] v_thkey, int ka_mode, int dlen, int thdtalen);
}
