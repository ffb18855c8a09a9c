/*
 * This file is auto-generated.  DO NOT MODIFY.
 */
package dorvafen.hardware;
public interface IMFService extends android.os.IInterface
{
  /** Default implementation for IMFService. */
  public static class Default implements dorvafen.hardware.IMFService
  {
    @Override public java.lang.String getVersion() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getUbootVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getKernelVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getHardwareVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getSystemVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getAppVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String getDataVer() throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean poweroff() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean beep(int hz, int duration) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean power_led(boolean l1, boolean l2, boolean l3, boolean l4) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_led(int n, boolean mode) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int update_zip() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean readStatus(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean readMagcard(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int ctrlhw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int power_card(byte type, byte mode) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int exchange_card(byte[] rsp, byte type, byte[] data, int datalen) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean upgrade(dorvafen.hardware.MFUpgradeResult status, byte types, int offset, byte[] data, int datalen) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int test_comm(byte[] rsp, byte[] req, int reqlen) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean get_param(dorvafen.hardware.MFDataData param) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int send_key(byte[] data, byte[] pubkey) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean get_screen_data(dorvafen.hardware.MFData data) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_comm(dorvafen.hardware.MFComm8583 comm) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean resp_serial(byte[] data, int datalen) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_serial(dorvafen.hardware.MFLLstr serial) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean resp_handwrite(int status, byte keychar, byte[] data, int datalen) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_handwrite(dorvafen.hardware.MFHandwrite handwrite) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_time(java.lang.String timestr) throws android.os.RemoteException
    {
      return false;
    }
    @Override public java.lang.String get_time() throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean refresh_screen() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_logon(byte status) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean reboot() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_trans_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_main_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_pin_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_track_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_mac_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_key(dorvafen.hardware.MFGetKey key, int tpye) throws android.os.RemoteException
    {
      return false;
    }
    @Override public java.lang.String get_sn() throws android.os.RemoteException
    {
      return null;
    }
    @Override public boolean set_sn(java.lang.String sn) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int get_pubkey(byte[] data) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean set_pubkey(byte[] data, int datalen) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int get_switch() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean reset_switch() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean open_scanner() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean close_scanner() throws android.os.RemoteException
    {
      return false;
    }
    @Override public int read_scanner(byte[] recv) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean modify_pcipwd(byte pcinum, java.lang.String oldpwd_new, java.lang.String newpwd_new, java.lang.String oldpwd_check, java.lang.String newpwd_check) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean save_mainkey(java.lang.String pwd_new, java.lang.String pwd_check, java.lang.String lrc_new, java.lang.String lrc_check) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean save_workkey(java.lang.String keystr, java.lang.String lrc, java.lang.String trackstr, java.lang.String lrc1, java.lang.String maccstr, java.lang.String lrc2) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean pin_encrypt(dorvafen.hardware.MFData data, java.lang.String blockstr, java.lang.String accstr) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean mac_encrypt(dorvafen.hardware.MFData info, java.lang.String dstr) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_random(dorvafen.hardware.MFLLstr rand, int datalen) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean reset_key() throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean set_keyindex(byte keyindex, java.lang.String pindukpt, java.lang.String maindukpt) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean ictrack_encrypt(java.lang.String dstr) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean get_ictrack(dorvafen.hardware.MFData rdata) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean check_sign(java.lang.String filepath) throws android.os.RemoteException
    {
      return false;
    }
    @Override public boolean file_sign(java.lang.String filepath, java.lang.String keystr) throws android.os.RemoteException
    {
      return false;
    }
    @Override public int tlv_cmd(byte[] rdata, java.lang.String strcmd, byte[] dedata, int delen) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean osl_print_init() throws android.os.RemoteException
    {
      return false;
    }
    @Override public int osl_print_paper() throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int osl_print_write(java.lang.String content) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public java.lang.String osl_cn_font_size(int width) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_en_font_size(int width) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_cn_font_zoom(int width, int hight) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_en_font_zoom(int width, int hight) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_line_space(int height) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_col_space(int height) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_row_space(int height) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_align(int algin) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_img(java.lang.String image) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_heat_factor(int factor) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_block(java.lang.String block) throws android.os.RemoteException
    {
      return null;
    }
    @Override public java.lang.String osl_print_block_width(int width) throws android.os.RemoteException
    {
      return null;
    }
    @Override public int openUart(java.lang.String dev, int baudrate, int cnt, int stopb, int parity) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int closeUart(int hSerial) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public java.lang.String recvUart(int hSerial) throws android.os.RemoteException
    {
      return null;
    }
    @Override public int sendUart(int hSerial, java.lang.String sendstr) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int recvbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int sendbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int setUartBaudrate(int hSerial, int baudrate) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int setUartParam(int hSerial, int byteSize, int stopBit, int parity) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getUartInputCount(int hSerial) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int getUartOutputCount(int hSerial) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public int clearUartInputCount(int hSerial) throws android.os.RemoteException
    {
      return 0;
    }
    @Override public boolean testFun(int state) throws android.os.RemoteException
    {
      return false;
    }
    @Override
    public android.os.IBinder asBinder() {
      return null;
    }
  }
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements dorvafen.hardware.IMFService
  {
    private static final java.lang.String DESCRIPTOR = "dorvafen.hardware.IMFService";
    /** Construct the stub at attach it to the interface. */
    public Stub()
    {
      this.attachInterface(this, DESCRIPTOR);
    }
    /**
     * Cast an IBinder object into an dorvafen.hardware.IMFService interface,
     * generating a proxy if needed.
     */
    public static dorvafen.hardware.IMFService asInterface(android.os.IBinder obj)
    {
      if ((obj==null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin!=null)&&(iin instanceof dorvafen.hardware.IMFService))) {
        return ((dorvafen.hardware.IMFService)iin);
      }
      return new dorvafen.hardware.IMFService.Stub.Proxy(obj);
    }
    @Override public android.os.IBinder asBinder()
    {
      return this;
    }
    @Override public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException
    {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code)
      {
        case INTERFACE_TRANSACTION:
        {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_getVersion:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getVersion();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getUbootVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getUbootVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getKernelVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getKernelVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getHardwareVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getHardwareVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getSystemVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getSystemVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getAppVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getAppVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_getDataVer:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.getDataVer();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_poweroff:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.poweroff();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_beep:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.beep(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_power_led:
        {
          data.enforceInterface(descriptor);
          boolean _arg0;
          _arg0 = (0!=data.readInt());
          boolean _arg1;
          _arg1 = (0!=data.readInt());
          boolean _arg2;
          _arg2 = (0!=data.readInt());
          boolean _arg3;
          _arg3 = (0!=data.readInt());
          boolean _result = this.power_led(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_led:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          boolean _arg1;
          _arg1 = (0!=data.readInt());
          boolean _result = this.set_led(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_update_zip:
        {
          data.enforceInterface(descriptor);
          int _result = this.update_zip();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_readStatus:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFReadStatus _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFReadStatus.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.readStatus(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_readMagcard:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFReadStatus _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFReadStatus.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.readMagcard(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_ctrlhw:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          _arg0 = data.readByte();
          byte _arg1;
          _arg1 = data.readByte();
          byte _arg2;
          _arg2 = data.readByte();
          byte _arg3;
          _arg3 = data.readByte();
          int _arg4;
          _arg4 = data.readInt();
          int _arg5;
          _arg5 = data.readInt();
          byte _arg6;
          _arg6 = data.readByte();
          int _result = this.ctrlhw(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5, _arg6);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_power_card:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          _arg0 = data.readByte();
          byte _arg1;
          _arg1 = data.readByte();
          int _result = this.power_card(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_exchange_card:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          byte _arg1;
          _arg1 = data.readByte();
          byte[] _arg2;
          _arg2 = data.createByteArray();
          int _arg3;
          _arg3 = data.readInt();
          int _result = this.exchange_card(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          return true;
        }
        case TRANSACTION_upgrade:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFUpgradeResult _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFUpgradeResult.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          byte _arg1;
          _arg1 = data.readByte();
          int _arg2;
          _arg2 = data.readInt();
          byte[] _arg3;
          _arg3 = data.createByteArray();
          int _arg4;
          _arg4 = data.readInt();
          boolean _result = this.upgrade(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_test_comm:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.test_comm(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          return true;
        }
        case TRANSACTION_get_param:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFDataData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFDataData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_param(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_send_key:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _result = this.send_key(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_get_screen_data:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_screen_data(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_get_comm:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFComm8583 _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFComm8583.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_comm(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_resp_comm:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte _arg1;
          _arg1 = data.readByte();
          byte[] _arg2;
          _arg2 = data.createByteArray();
          int _arg3;
          _arg3 = data.readInt();
          byte[] _arg4;
          _arg4 = data.createByteArray();
          int _arg5;
          _arg5 = data.readInt();
          boolean _result = this.resp_comm(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_resp_serial:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.resp_serial(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_serial:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFLLstr _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFLLstr.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_serial(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_resp_handwrite:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte _arg1;
          _arg1 = data.readByte();
          byte[] _arg2;
          _arg2 = data.createByteArray();
          int _arg3;
          _arg3 = data.readInt();
          boolean _result = this.resp_handwrite(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_handwrite:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFHandwrite _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFHandwrite.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_handwrite(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_set_time:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          boolean _result = this.set_time(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_time:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.get_time();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_refresh_screen:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.refresh_screen();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_logon:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          _arg0 = data.readByte();
          boolean _result = this.set_logon(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_reboot:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.reboot();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_trans_key:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          boolean _result = this.set_trans_key(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_main_key:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          boolean _result = this.set_main_key(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_pin_key:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          boolean _result = this.set_pin_key(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_track_key:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          boolean _result = this.set_track_key(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_mac_key:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          boolean _result = this.set_mac_key(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_key:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFGetKey _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFGetKey.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.get_key(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_get_sn:
        {
          data.enforceInterface(descriptor);
          java.lang.String _result = this.get_sn();
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_set_sn:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          boolean _result = this.set_sn(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_pubkey:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          int _result = this.get_pubkey(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          return true;
        }
        case TRANSACTION_set_pubkey:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          _arg0 = data.createByteArray();
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.set_pubkey(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_switch:
        {
          data.enforceInterface(descriptor);
          int _result = this.get_switch();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_reset_switch:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.reset_switch();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_open_scanner:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.open_scanner();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_close_scanner:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.close_scanner();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_read_scanner:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          int _result = this.read_scanner(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          return true;
        }
        case TRANSACTION_modify_pcipwd:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          _arg0 = data.readByte();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          java.lang.String _arg4;
          _arg4 = data.readString();
          boolean _result = this.modify_pcipwd(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_save_mainkey:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          boolean _result = this.save_mainkey(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_save_workkey:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          java.lang.String _arg3;
          _arg3 = data.readString();
          java.lang.String _arg4;
          _arg4 = data.readString();
          java.lang.String _arg5;
          _arg5 = data.readString();
          boolean _result = this.save_workkey(_arg0, _arg1, _arg2, _arg3, _arg4, _arg5);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_pin_encrypt:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          boolean _result = this.pin_encrypt(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_mac_encrypt:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _result = this.mac_encrypt(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_get_random:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFLLstr _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFLLstr.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          int _arg1;
          _arg1 = data.readInt();
          boolean _result = this.get_random(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_reset_key:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.reset_key();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_set_keyindex:
        {
          data.enforceInterface(descriptor);
          byte _arg0;
          _arg0 = data.readByte();
          java.lang.String _arg1;
          _arg1 = data.readString();
          java.lang.String _arg2;
          _arg2 = data.readString();
          boolean _result = this.set_keyindex(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_ictrack_encrypt:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          boolean _result = this.ictrack_encrypt(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_get_ictrack:
        {
          data.enforceInterface(descriptor);
          dorvafen.hardware.MFData _arg0;
          if ((0!=data.readInt())) {
            _arg0 = dorvafen.hardware.MFData.CREATOR.createFromParcel(data);
          }
          else {
            _arg0 = null;
          }
          boolean _result = this.get_ictrack(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          if ((_arg0!=null)) {
            reply.writeInt(1);
            _arg0.writeToParcel(reply, android.os.Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
          }
          else {
            reply.writeInt(0);
          }
          return true;
        }
        case TRANSACTION_check_sign:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          boolean _result = this.check_sign(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_file_sign:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _arg1;
          _arg1 = data.readString();
          boolean _result = this.file_sign(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_tlv_cmd:
        {
          data.enforceInterface(descriptor);
          byte[] _arg0;
          int _arg0_length = data.readInt();
          if ((_arg0_length<0)) {
            _arg0 = null;
          }
          else {
            _arg0 = new byte[_arg0_length];
          }
          java.lang.String _arg1;
          _arg1 = data.readString();
          byte[] _arg2;
          _arg2 = data.createByteArray();
          int _arg3;
          _arg3 = data.readInt();
          int _result = this.tlv_cmd(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg0);
          return true;
        }
        case TRANSACTION_osl_print_init:
        {
          data.enforceInterface(descriptor);
          boolean _result = this.osl_print_init();
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        case TRANSACTION_osl_print_paper:
        {
          data.enforceInterface(descriptor);
          int _result = this.osl_print_paper();
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_osl_print_write:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _result = this.osl_print_write(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_osl_cn_font_size:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_cn_font_size(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_en_font_size:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_en_font_size(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_cn_font_zoom:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.osl_cn_font_zoom(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_en_font_zoom:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          java.lang.String _result = this.osl_en_font_zoom(_arg0, _arg1);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_line_space:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_line_space(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_col_space:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_col_space(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_row_space:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_row_space(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_align:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_align(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_img:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _result = this.osl_print_img(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_heat_factor:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_heat_factor(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_block:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          java.lang.String _result = this.osl_print_block(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_osl_print_block_width:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.osl_print_block_width(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_openUart:
        {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          int _arg3;
          _arg3 = data.readInt();
          int _arg4;
          _arg4 = data.readInt();
          int _result = this.openUart(_arg0, _arg1, _arg2, _arg3, _arg4);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_closeUart:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _result = this.closeUart(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_recvUart:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _result = this.recvUart(_arg0);
          reply.writeNoException();
          reply.writeString(_result);
          return true;
        }
        case TRANSACTION_sendUart:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          java.lang.String _arg1;
          _arg1 = data.readString();
          int _result = this.sendUart(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_recvbyteUart:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          int _arg1_length = data.readInt();
          if ((_arg1_length<0)) {
            _arg1 = null;
          }
          else {
            _arg1 = new byte[_arg1_length];
          }
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.recvbyteUart(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          reply.writeByteArray(_arg1);
          return true;
        }
        case TRANSACTION_sendbyteUart:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          byte[] _arg1;
          _arg1 = data.createByteArray();
          int _arg2;
          _arg2 = data.readInt();
          int _result = this.sendbyteUart(_arg0, _arg1, _arg2);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setUartBaudrate:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _result = this.setUartBaudrate(_arg0, _arg1);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_setUartParam:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _arg1;
          _arg1 = data.readInt();
          int _arg2;
          _arg2 = data.readInt();
          int _arg3;
          _arg3 = data.readInt();
          int _result = this.setUartParam(_arg0, _arg1, _arg2, _arg3);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getUartInputCount:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _result = this.getUartInputCount(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_getUartOutputCount:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _result = this.getUartOutputCount(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_clearUartInputCount:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          int _result = this.clearUartInputCount(_arg0);
          reply.writeNoException();
          reply.writeInt(_result);
          return true;
        }
        case TRANSACTION_testFun:
        {
          data.enforceInterface(descriptor);
          int _arg0;
          _arg0 = data.readInt();
          boolean _result = this.testFun(_arg0);
          reply.writeNoException();
          reply.writeInt(((_result)?(1):(0)));
          return true;
        }
        default:
        {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }
    private static class Proxy implements dorvafen.hardware.IMFService
    {
      private android.os.IBinder mRemote;
      Proxy(android.os.IBinder remote)
      {
        mRemote = remote;
      }
      @Override public android.os.IBinder asBinder()
      {
        return mRemote;
      }
      public java.lang.String getInterfaceDescriptor()
      {
        return DESCRIPTOR;
      }
      @Override public java.lang.String getVersion() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getVersion, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getVersion();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getUbootVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUbootVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getUbootVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getKernelVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getKernelVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getKernelVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getHardwareVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getHardwareVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getHardwareVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getSystemVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getSystemVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getSystemVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getAppVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getAppVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getAppVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String getDataVer() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getDataVer, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getDataVer();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean poweroff() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_poweroff, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().poweroff();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean beep(int hz, int duration) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hz);
          _data.writeInt(duration);
          boolean _status = mRemote.transact(Stub.TRANSACTION_beep, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().beep(hz, duration);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean power_led(boolean l1, boolean l2, boolean l3, boolean l4) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(((l1)?(1):(0)));
          _data.writeInt(((l2)?(1):(0)));
          _data.writeInt(((l3)?(1):(0)));
          _data.writeInt(((l4)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_power_led, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().power_led(l1, l2, l3, l4);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_led(int n, boolean mode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(n);
          _data.writeInt(((mode)?(1):(0)));
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_led, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_led(n, mode);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int update_zip() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_update_zip, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().update_zip();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean readStatus(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((status!=null)) {
            _data.writeInt(1);
            status.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_readStatus, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().readStatus(status);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            status.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean readMagcard(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((status!=null)) {
            _data.writeInt(1);
            status.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_readMagcard, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().readMagcard(status);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            status.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int ctrlhw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByte(led1);
          _data.writeByte(led2);
          _data.writeByte(led3);
          _data.writeByte(led4);
          _data.writeInt(hz);
          _data.writeInt(msec);
          _data.writeByte(close);
          boolean _status = mRemote.transact(Stub.TRANSACTION_ctrlhw, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().ctrlhw(led1, led2, led3, led4, hz, msec, close);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int power_card(byte type, byte mode) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByte(type);
          _data.writeByte(mode);
          boolean _status = mRemote.transact(Stub.TRANSACTION_power_card, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().power_card(type, mode);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int exchange_card(byte[] rsp, byte type, byte[] data, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((rsp==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(rsp.length);
          }
          _data.writeByte(type);
          _data.writeByteArray(data);
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_exchange_card, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().exchange_card(rsp, type, data, datalen);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(rsp);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean upgrade(dorvafen.hardware.MFUpgradeResult status, byte types, int offset, byte[] data, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((status!=null)) {
            _data.writeInt(1);
            status.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeByte(types);
          _data.writeInt(offset);
          _data.writeByteArray(data);
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_upgrade, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().upgrade(status, types, offset, data, datalen);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            status.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int test_comm(byte[] rsp, byte[] req, int reqlen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((rsp==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(rsp.length);
          }
          _data.writeByteArray(req);
          _data.writeInt(reqlen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_test_comm, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().test_comm(rsp, req, reqlen);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(rsp);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_param(dorvafen.hardware.MFDataData param) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((param!=null)) {
            _data.writeInt(1);
            param.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_param, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_param(param);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            param.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int send_key(byte[] data, byte[] pubkey) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(data);
          _data.writeByteArray(pubkey);
          boolean _status = mRemote.transact(Stub.TRANSACTION_send_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().send_key(data, pubkey);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_screen_data(dorvafen.hardware.MFData data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((data!=null)) {
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_screen_data, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_screen_data(data);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            data.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_comm(dorvafen.hardware.MFComm8583 comm) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((comm!=null)) {
            _data.writeInt(1);
            comm.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_comm, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_comm(comm);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            comm.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);
          _data.writeByte(msgtype);
          _data.writeByteArray(msg);
          _data.writeInt(msglen);
          _data.writeByteArray(msg8583);
          _data.writeInt(msg8583len);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resp_comm, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resp_comm(status, msgtype, msg, msglen, msg8583, msg8583len);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean resp_serial(byte[] data, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(data);
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resp_serial, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resp_serial(data, datalen);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_serial(dorvafen.hardware.MFLLstr serial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((serial!=null)) {
            _data.writeInt(1);
            serial.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_serial, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_serial(serial);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            serial.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean resp_handwrite(int status, byte keychar, byte[] data, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(status);
          _data.writeByte(keychar);
          _data.writeByteArray(data);
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_resp_handwrite, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().resp_handwrite(status, keychar, data, datalen);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_handwrite(dorvafen.hardware.MFHandwrite handwrite) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((handwrite!=null)) {
            _data.writeInt(1);
            handwrite.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_handwrite, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_handwrite(handwrite);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            handwrite.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_time(java.lang.String timestr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(timestr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_time, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_time(timestr);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String get_time() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_time, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_time();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean refresh_screen() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_refresh_screen, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().refresh_screen();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_logon(byte status) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByte(status);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_logon, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_logon(status);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean reboot() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_reboot, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().reboot();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_trans_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keyidx);
          _data.writeByteArray(key);
          _data.writeInt(cnt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_trans_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_trans_key(keyidx, key, cnt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_main_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keyidx);
          _data.writeByteArray(key);
          _data.writeInt(cnt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_main_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_main_key(keyidx, key, cnt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_pin_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keyidx);
          _data.writeByteArray(key);
          _data.writeInt(cnt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_pin_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_pin_key(keyidx, key, cnt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_track_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keyidx);
          _data.writeByteArray(key);
          _data.writeInt(cnt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_track_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_track_key(keyidx, key, cnt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_mac_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(keyidx);
          _data.writeByteArray(key);
          _data.writeInt(cnt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_mac_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_mac_key(keyidx, key, cnt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_key(dorvafen.hardware.MFGetKey key, int tpye) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((key!=null)) {
            _data.writeInt(1);
            key.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(tpye);
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_key(key, tpye);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            key.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String get_sn() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_sn, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_sn();
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_sn(java.lang.String sn) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(sn);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_sn, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_sn(sn);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int get_pubkey(byte[] data) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((data==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(data.length);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_pubkey, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_pubkey(data);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(data);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_pubkey(byte[] data, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByteArray(data);
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_pubkey, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_pubkey(data, datalen);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int get_switch() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_switch, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_switch();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean reset_switch() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_reset_switch, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().reset_switch();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean open_scanner() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_open_scanner, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().open_scanner();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean close_scanner() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_close_scanner, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().close_scanner();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int read_scanner(byte[] recv) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((recv==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(recv.length);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_read_scanner, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().read_scanner(recv);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(recv);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean modify_pcipwd(byte pcinum, java.lang.String oldpwd_new, java.lang.String newpwd_new, java.lang.String oldpwd_check, java.lang.String newpwd_check) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByte(pcinum);
          _data.writeString(oldpwd_new);
          _data.writeString(newpwd_new);
          _data.writeString(oldpwd_check);
          _data.writeString(newpwd_check);
          boolean _status = mRemote.transact(Stub.TRANSACTION_modify_pcipwd, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().modify_pcipwd(pcinum, oldpwd_new, newpwd_new, oldpwd_check, newpwd_check);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean save_mainkey(java.lang.String pwd_new, java.lang.String pwd_check, java.lang.String lrc_new, java.lang.String lrc_check) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(pwd_new);
          _data.writeString(pwd_check);
          _data.writeString(lrc_new);
          _data.writeString(lrc_check);
          boolean _status = mRemote.transact(Stub.TRANSACTION_save_mainkey, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().save_mainkey(pwd_new, pwd_check, lrc_new, lrc_check);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean save_workkey(java.lang.String keystr, java.lang.String lrc, java.lang.String trackstr, java.lang.String lrc1, java.lang.String maccstr, java.lang.String lrc2) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(keystr);
          _data.writeString(lrc);
          _data.writeString(trackstr);
          _data.writeString(lrc1);
          _data.writeString(maccstr);
          _data.writeString(lrc2);
          boolean _status = mRemote.transact(Stub.TRANSACTION_save_workkey, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().save_workkey(keystr, lrc, trackstr, lrc1, maccstr, lrc2);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean pin_encrypt(dorvafen.hardware.MFData data, java.lang.String blockstr, java.lang.String accstr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((data!=null)) {
            _data.writeInt(1);
            data.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(blockstr);
          _data.writeString(accstr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_pin_encrypt, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().pin_encrypt(data, blockstr, accstr);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            data.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean mac_encrypt(dorvafen.hardware.MFData info, java.lang.String dstr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((info!=null)) {
            _data.writeInt(1);
            info.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeString(dstr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_mac_encrypt, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().mac_encrypt(info, dstr);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            info.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_random(dorvafen.hardware.MFLLstr rand, int datalen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((rand!=null)) {
            _data.writeInt(1);
            rand.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          _data.writeInt(datalen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_random, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_random(rand, datalen);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            rand.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean reset_key() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_reset_key, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().reset_key();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean set_keyindex(byte keyindex, java.lang.String pindukpt, java.lang.String maindukpt) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeByte(keyindex);
          _data.writeString(pindukpt);
          _data.writeString(maindukpt);
          boolean _status = mRemote.transact(Stub.TRANSACTION_set_keyindex, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().set_keyindex(keyindex, pindukpt, maindukpt);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean ictrack_encrypt(java.lang.String dstr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(dstr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_ictrack_encrypt, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().ictrack_encrypt(dstr);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean get_ictrack(dorvafen.hardware.MFData rdata) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((rdata!=null)) {
            _data.writeInt(1);
            rdata.writeToParcel(_data, 0);
          }
          else {
            _data.writeInt(0);
          }
          boolean _status = mRemote.transact(Stub.TRANSACTION_get_ictrack, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().get_ictrack(rdata);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
          if ((0!=_reply.readInt())) {
            rdata.readFromParcel(_reply);
          }
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean check_sign(java.lang.String filepath) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(filepath);
          boolean _status = mRemote.transact(Stub.TRANSACTION_check_sign, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().check_sign(filepath);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean file_sign(java.lang.String filepath, java.lang.String keystr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(filepath);
          _data.writeString(keystr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_file_sign, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().file_sign(filepath, keystr);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int tlv_cmd(byte[] rdata, java.lang.String strcmd, byte[] dedata, int delen) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          if ((rdata==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(rdata.length);
          }
          _data.writeString(strcmd);
          _data.writeByteArray(dedata);
          _data.writeInt(delen);
          boolean _status = mRemote.transact(Stub.TRANSACTION_tlv_cmd, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().tlv_cmd(rdata, strcmd, dedata, delen);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(rdata);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean osl_print_init() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_init, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_init();
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int osl_print_paper() throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_paper, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_paper();
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int osl_print_write(java.lang.String content) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(content);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_write, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_write(content);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_cn_font_size(int width) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_cn_font_size, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_cn_font_size(width);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_en_font_size(int width) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_en_font_size, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_en_font_size(width);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_cn_font_zoom(int width, int hight) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          _data.writeInt(hight);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_cn_font_zoom, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_cn_font_zoom(width, hight);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_en_font_zoom(int width, int hight) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          _data.writeInt(hight);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_en_font_zoom, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_en_font_zoom(width, hight);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_line_space(int height) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(height);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_line_space, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_line_space(height);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_col_space(int height) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(height);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_col_space, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_col_space(height);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_row_space(int height) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(height);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_row_space, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_row_space(height);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_align(int algin) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(algin);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_align, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_align(algin);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_img(java.lang.String image) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(image);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_img, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_img(image);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_heat_factor(int factor) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(factor);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_heat_factor, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_heat_factor(factor);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_block(java.lang.String block) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(block);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_block, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_block(block);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String osl_print_block_width(int width) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(width);
          boolean _status = mRemote.transact(Stub.TRANSACTION_osl_print_block_width, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().osl_print_block_width(width);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int openUart(java.lang.String dev, int baudrate, int cnt, int stopb, int parity) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(dev);
          _data.writeInt(baudrate);
          _data.writeInt(cnt);
          _data.writeInt(stopb);
          _data.writeInt(parity);
          boolean _status = mRemote.transact(Stub.TRANSACTION_openUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().openUart(dev, baudrate, cnt, stopb, parity);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int closeUart(int hSerial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          boolean _status = mRemote.transact(Stub.TRANSACTION_closeUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().closeUart(hSerial);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public java.lang.String recvUart(int hSerial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        java.lang.String _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          boolean _status = mRemote.transact(Stub.TRANSACTION_recvUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().recvUart(hSerial);
          }
          _reply.readException();
          _result = _reply.readString();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int sendUart(int hSerial, java.lang.String sendstr) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          _data.writeString(sendstr);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendUart(hSerial, sendstr);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int recvbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          if ((array==null)) {
            _data.writeInt(-1);
          }
          else {
            _data.writeInt(array.length);
          }
          _data.writeInt(array_size);
          boolean _status = mRemote.transact(Stub.TRANSACTION_recvbyteUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().recvbyteUart(hSerial, array, array_size);
          }
          _reply.readException();
          _result = _reply.readInt();
          _reply.readByteArray(array);
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int sendbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          _data.writeByteArray(array);
          _data.writeInt(array_size);
          boolean _status = mRemote.transact(Stub.TRANSACTION_sendbyteUart, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().sendbyteUart(hSerial, array, array_size);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int setUartBaudrate(int hSerial, int baudrate) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          _data.writeInt(baudrate);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setUartBaudrate, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setUartBaudrate(hSerial, baudrate);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int setUartParam(int hSerial, int byteSize, int stopBit, int parity) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          _data.writeInt(byteSize);
          _data.writeInt(stopBit);
          _data.writeInt(parity);
          boolean _status = mRemote.transact(Stub.TRANSACTION_setUartParam, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().setUartParam(hSerial, byteSize, stopBit, parity);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getUartInputCount(int hSerial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUartInputCount, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getUartInputCount(hSerial);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int getUartOutputCount(int hSerial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          boolean _status = mRemote.transact(Stub.TRANSACTION_getUartOutputCount, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().getUartOutputCount(hSerial);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public int clearUartInputCount(int hSerial) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        int _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(hSerial);
          boolean _status = mRemote.transact(Stub.TRANSACTION_clearUartInputCount, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().clearUartInputCount(hSerial);
          }
          _reply.readException();
          _result = _reply.readInt();
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      @Override public boolean testFun(int state) throws android.os.RemoteException
      {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        boolean _result;
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeInt(state);
          boolean _status = mRemote.transact(Stub.TRANSACTION_testFun, _data, _reply, 0);
          if (!_status && getDefaultImpl() != null) {
            return getDefaultImpl().testFun(state);
          }
          _reply.readException();
          _result = (0!=_reply.readInt());
        }
        finally {
          _reply.recycle();
          _data.recycle();
        }
        return _result;
      }
      public static dorvafen.hardware.IMFService sDefaultImpl;
    }
    static final int TRANSACTION_getVersion = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
    static final int TRANSACTION_getUbootVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 1);
    static final int TRANSACTION_getKernelVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 2);
    static final int TRANSACTION_getHardwareVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 3);
    static final int TRANSACTION_getSystemVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 4);
    static final int TRANSACTION_getAppVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 5);
    static final int TRANSACTION_getDataVer = (android.os.IBinder.FIRST_CALL_TRANSACTION + 6);
    static final int TRANSACTION_poweroff = (android.os.IBinder.FIRST_CALL_TRANSACTION + 7);
    static final int TRANSACTION_beep = (android.os.IBinder.FIRST_CALL_TRANSACTION + 8);
    static final int TRANSACTION_power_led = (android.os.IBinder.FIRST_CALL_TRANSACTION + 9);
    static final int TRANSACTION_set_led = (android.os.IBinder.FIRST_CALL_TRANSACTION + 10);
    static final int TRANSACTION_update_zip = (android.os.IBinder.FIRST_CALL_TRANSACTION + 11);
    static final int TRANSACTION_readStatus = (android.os.IBinder.FIRST_CALL_TRANSACTION + 12);
    static final int TRANSACTION_readMagcard = (android.os.IBinder.FIRST_CALL_TRANSACTION + 13);
    static final int TRANSACTION_ctrlhw = (android.os.IBinder.FIRST_CALL_TRANSACTION + 14);
    static final int TRANSACTION_power_card = (android.os.IBinder.FIRST_CALL_TRANSACTION + 15);
    static final int TRANSACTION_exchange_card = (android.os.IBinder.FIRST_CALL_TRANSACTION + 16);
    static final int TRANSACTION_upgrade = (android.os.IBinder.FIRST_CALL_TRANSACTION + 17);
    static final int TRANSACTION_test_comm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 18);
    static final int TRANSACTION_get_param = (android.os.IBinder.FIRST_CALL_TRANSACTION + 19);
    static final int TRANSACTION_send_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 20);
    static final int TRANSACTION_get_screen_data = (android.os.IBinder.FIRST_CALL_TRANSACTION + 21);
    static final int TRANSACTION_get_comm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 22);
    static final int TRANSACTION_resp_comm = (android.os.IBinder.FIRST_CALL_TRANSACTION + 23);
    static final int TRANSACTION_resp_serial = (android.os.IBinder.FIRST_CALL_TRANSACTION + 24);
    static final int TRANSACTION_get_serial = (android.os.IBinder.FIRST_CALL_TRANSACTION + 25);
    static final int TRANSACTION_resp_handwrite = (android.os.IBinder.FIRST_CALL_TRANSACTION + 26);
    static final int TRANSACTION_get_handwrite = (android.os.IBinder.FIRST_CALL_TRANSACTION + 27);
    static final int TRANSACTION_set_time = (android.os.IBinder.FIRST_CALL_TRANSACTION + 28);
    static final int TRANSACTION_get_time = (android.os.IBinder.FIRST_CALL_TRANSACTION + 29);
    static final int TRANSACTION_refresh_screen = (android.os.IBinder.FIRST_CALL_TRANSACTION + 30);
    static final int TRANSACTION_set_logon = (android.os.IBinder.FIRST_CALL_TRANSACTION + 31);
    static final int TRANSACTION_reboot = (android.os.IBinder.FIRST_CALL_TRANSACTION + 32);
    static final int TRANSACTION_set_trans_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 33);
    static final int TRANSACTION_set_main_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 34);
    static final int TRANSACTION_set_pin_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 35);
    static final int TRANSACTION_set_track_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 36);
    static final int TRANSACTION_set_mac_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 37);
    static final int TRANSACTION_get_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 38);
    static final int TRANSACTION_get_sn = (android.os.IBinder.FIRST_CALL_TRANSACTION + 39);
    static final int TRANSACTION_set_sn = (android.os.IBinder.FIRST_CALL_TRANSACTION + 40);
    static final int TRANSACTION_get_pubkey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 41);
    static final int TRANSACTION_set_pubkey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 42);
    static final int TRANSACTION_get_switch = (android.os.IBinder.FIRST_CALL_TRANSACTION + 43);
    static final int TRANSACTION_reset_switch = (android.os.IBinder.FIRST_CALL_TRANSACTION + 44);
    static final int TRANSACTION_open_scanner = (android.os.IBinder.FIRST_CALL_TRANSACTION + 45);
    static final int TRANSACTION_close_scanner = (android.os.IBinder.FIRST_CALL_TRANSACTION + 46);
    static final int TRANSACTION_read_scanner = (android.os.IBinder.FIRST_CALL_TRANSACTION + 47);
    static final int TRANSACTION_modify_pcipwd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 48);
    static final int TRANSACTION_save_mainkey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 49);
    static final int TRANSACTION_save_workkey = (android.os.IBinder.FIRST_CALL_TRANSACTION + 50);
    static final int TRANSACTION_pin_encrypt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 51);
    static final int TRANSACTION_mac_encrypt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 52);
    static final int TRANSACTION_get_random = (android.os.IBinder.FIRST_CALL_TRANSACTION + 53);
    static final int TRANSACTION_reset_key = (android.os.IBinder.FIRST_CALL_TRANSACTION + 54);
    static final int TRANSACTION_set_keyindex = (android.os.IBinder.FIRST_CALL_TRANSACTION + 55);
    static final int TRANSACTION_ictrack_encrypt = (android.os.IBinder.FIRST_CALL_TRANSACTION + 56);
    static final int TRANSACTION_get_ictrack = (android.os.IBinder.FIRST_CALL_TRANSACTION + 57);
    static final int TRANSACTION_check_sign = (android.os.IBinder.FIRST_CALL_TRANSACTION + 58);
    static final int TRANSACTION_file_sign = (android.os.IBinder.FIRST_CALL_TRANSACTION + 59);
    static final int TRANSACTION_tlv_cmd = (android.os.IBinder.FIRST_CALL_TRANSACTION + 60);
    static final int TRANSACTION_osl_print_init = (android.os.IBinder.FIRST_CALL_TRANSACTION + 61);
    static final int TRANSACTION_osl_print_paper = (android.os.IBinder.FIRST_CALL_TRANSACTION + 62);
    static final int TRANSACTION_osl_print_write = (android.os.IBinder.FIRST_CALL_TRANSACTION + 63);
    static final int TRANSACTION_osl_cn_font_size = (android.os.IBinder.FIRST_CALL_TRANSACTION + 64);
    static final int TRANSACTION_osl_en_font_size = (android.os.IBinder.FIRST_CALL_TRANSACTION + 65);
    static final int TRANSACTION_osl_cn_font_zoom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 66);
    static final int TRANSACTION_osl_en_font_zoom = (android.os.IBinder.FIRST_CALL_TRANSACTION + 67);
    static final int TRANSACTION_osl_print_line_space = (android.os.IBinder.FIRST_CALL_TRANSACTION + 68);
    static final int TRANSACTION_osl_print_col_space = (android.os.IBinder.FIRST_CALL_TRANSACTION + 69);
    static final int TRANSACTION_osl_print_row_space = (android.os.IBinder.FIRST_CALL_TRANSACTION + 70);
    static final int TRANSACTION_osl_print_align = (android.os.IBinder.FIRST_CALL_TRANSACTION + 71);
    static final int TRANSACTION_osl_print_img = (android.os.IBinder.FIRST_CALL_TRANSACTION + 72);
    static final int TRANSACTION_osl_print_heat_factor = (android.os.IBinder.FIRST_CALL_TRANSACTION + 73);
    static final int TRANSACTION_osl_print_block = (android.os.IBinder.FIRST_CALL_TRANSACTION + 74);
    static final int TRANSACTION_osl_print_block_width = (android.os.IBinder.FIRST_CALL_TRANSACTION + 75);
    static final int TRANSACTION_openUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 76);
    static final int TRANSACTION_closeUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 77);
    static final int TRANSACTION_recvUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 78);
    static final int TRANSACTION_sendUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 79);
    static final int TRANSACTION_recvbyteUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 80);
    static final int TRANSACTION_sendbyteUart = (android.os.IBinder.FIRST_CALL_TRANSACTION + 81);
    static final int TRANSACTION_setUartBaudrate = (android.os.IBinder.FIRST_CALL_TRANSACTION + 82);
    static final int TRANSACTION_setUartParam = (android.os.IBinder.FIRST_CALL_TRANSACTION + 83);
    static final int TRANSACTION_getUartInputCount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 84);
    static final int TRANSACTION_getUartOutputCount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 85);
    static final int TRANSACTION_clearUartInputCount = (android.os.IBinder.FIRST_CALL_TRANSACTION + 86);
    static final int TRANSACTION_testFun = (android.os.IBinder.FIRST_CALL_TRANSACTION + 87);
    public static boolean setDefaultImpl(dorvafen.hardware.IMFService impl) {
      if (Stub.Proxy.sDefaultImpl == null && impl != null) {
        Stub.Proxy.sDefaultImpl = impl;
        return true;
      }
      return false;
    }
    public static dorvafen.hardware.IMFService getDefaultImpl() {
      return Stub.Proxy.sDefaultImpl;
    }
  }
  public java.lang.String getVersion() throws android.os.RemoteException;
  public java.lang.String getUbootVer() throws android.os.RemoteException;
  public java.lang.String getKernelVer() throws android.os.RemoteException;
  public java.lang.String getHardwareVer() throws android.os.RemoteException;
  public java.lang.String getSystemVer() throws android.os.RemoteException;
  public java.lang.String getAppVer() throws android.os.RemoteException;
  public java.lang.String getDataVer() throws android.os.RemoteException;
  public boolean poweroff() throws android.os.RemoteException;
  public boolean beep(int hz, int duration) throws android.os.RemoteException;
  public boolean power_led(boolean l1, boolean l2, boolean l3, boolean l4) throws android.os.RemoteException;
  public boolean set_led(int n, boolean mode) throws android.os.RemoteException;
  public int update_zip() throws android.os.RemoteException;
  public boolean readStatus(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException;
  public boolean readMagcard(dorvafen.hardware.MFReadStatus status) throws android.os.RemoteException;
  public int ctrlhw(byte led1, byte led2, byte led3, byte led4, int hz, int msec, byte close) throws android.os.RemoteException;
  public int power_card(byte type, byte mode) throws android.os.RemoteException;
  public int exchange_card(byte[] rsp, byte type, byte[] data, int datalen) throws android.os.RemoteException;
  public boolean upgrade(dorvafen.hardware.MFUpgradeResult status, byte types, int offset, byte[] data, int datalen) throws android.os.RemoteException;
  public int test_comm(byte[] rsp, byte[] req, int reqlen) throws android.os.RemoteException;
  public boolean get_param(dorvafen.hardware.MFDataData param) throws android.os.RemoteException;
  public int send_key(byte[] data, byte[] pubkey) throws android.os.RemoteException;
  public boolean get_screen_data(dorvafen.hardware.MFData data) throws android.os.RemoteException;
  public boolean get_comm(dorvafen.hardware.MFComm8583 comm) throws android.os.RemoteException;
  public boolean resp_comm(int status, byte msgtype, byte[] msg, int msglen, byte[] msg8583, int msg8583len) throws android.os.RemoteException;
  public boolean resp_serial(byte[] data, int datalen) throws android.os.RemoteException;
  public boolean get_serial(dorvafen.hardware.MFLLstr serial) throws android.os.RemoteException;
  public boolean resp_handwrite(int status, byte keychar, byte[] data, int datalen) throws android.os.RemoteException;
  public boolean get_handwrite(dorvafen.hardware.MFHandwrite handwrite) throws android.os.RemoteException;
  public boolean set_time(java.lang.String timestr) throws android.os.RemoteException;
  public java.lang.String get_time() throws android.os.RemoteException;
  public boolean refresh_screen() throws android.os.RemoteException;
  public boolean set_logon(byte status) throws android.os.RemoteException;
  public boolean reboot() throws android.os.RemoteException;
  public boolean set_trans_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException;
  public boolean set_main_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException;
  public boolean set_pin_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException;
  public boolean set_track_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException;
  public boolean set_mac_key(int keyidx, byte[] key, int cnt) throws android.os.RemoteException;
  public boolean get_key(dorvafen.hardware.MFGetKey key, int tpye) throws android.os.RemoteException;
  public java.lang.String get_sn() throws android.os.RemoteException;
  public boolean set_sn(java.lang.String sn) throws android.os.RemoteException;
  public int get_pubkey(byte[] data) throws android.os.RemoteException;
  public boolean set_pubkey(byte[] data, int datalen) throws android.os.RemoteException;
  public int get_switch() throws android.os.RemoteException;
  public boolean reset_switch() throws android.os.RemoteException;
  public boolean open_scanner() throws android.os.RemoteException;
  public boolean close_scanner() throws android.os.RemoteException;
  public int read_scanner(byte[] recv) throws android.os.RemoteException;
  public boolean modify_pcipwd(byte pcinum, java.lang.String oldpwd_new, java.lang.String newpwd_new, java.lang.String oldpwd_check, java.lang.String newpwd_check) throws android.os.RemoteException;
  public boolean save_mainkey(java.lang.String pwd_new, java.lang.String pwd_check, java.lang.String lrc_new, java.lang.String lrc_check) throws android.os.RemoteException;
  public boolean save_workkey(java.lang.String keystr, java.lang.String lrc, java.lang.String trackstr, java.lang.String lrc1, java.lang.String maccstr, java.lang.String lrc2) throws android.os.RemoteException;
  public boolean pin_encrypt(dorvafen.hardware.MFData data, java.lang.String blockstr, java.lang.String accstr) throws android.os.RemoteException;
  public boolean mac_encrypt(dorvafen.hardware.MFData info, java.lang.String dstr) throws android.os.RemoteException;
  public boolean get_random(dorvafen.hardware.MFLLstr rand, int datalen) throws android.os.RemoteException;
  public boolean reset_key() throws android.os.RemoteException;
  public boolean set_keyindex(byte keyindex, java.lang.String pindukpt, java.lang.String maindukpt) throws android.os.RemoteException;
  public boolean ictrack_encrypt(java.lang.String dstr) throws android.os.RemoteException;
  public boolean get_ictrack(dorvafen.hardware.MFData rdata) throws android.os.RemoteException;
  public boolean check_sign(java.lang.String filepath) throws android.os.RemoteException;
  public boolean file_sign(java.lang.String filepath, java.lang.String keystr) throws android.os.RemoteException;
  public int tlv_cmd(byte[] rdata, java.lang.String strcmd, byte[] dedata, int delen) throws android.os.RemoteException;
  public boolean osl_print_init() throws android.os.RemoteException;
  public int osl_print_paper() throws android.os.RemoteException;
  public int osl_print_write(java.lang.String content) throws android.os.RemoteException;
  public java.lang.String osl_cn_font_size(int width) throws android.os.RemoteException;
  public java.lang.String osl_en_font_size(int width) throws android.os.RemoteException;
  public java.lang.String osl_cn_font_zoom(int width, int hight) throws android.os.RemoteException;
  public java.lang.String osl_en_font_zoom(int width, int hight) throws android.os.RemoteException;
  public java.lang.String osl_print_line_space(int height) throws android.os.RemoteException;
  public java.lang.String osl_print_col_space(int height) throws android.os.RemoteException;
  public java.lang.String osl_print_row_space(int height) throws android.os.RemoteException;
  public java.lang.String osl_print_align(int algin) throws android.os.RemoteException;
  public java.lang.String osl_print_img(java.lang.String image) throws android.os.RemoteException;
  public java.lang.String osl_print_heat_factor(int factor) throws android.os.RemoteException;
  public java.lang.String osl_print_block(java.lang.String block) throws android.os.RemoteException;
  public java.lang.String osl_print_block_width(int width) throws android.os.RemoteException;
  public int openUart(java.lang.String dev, int baudrate, int cnt, int stopb, int parity) throws android.os.RemoteException;
  public int closeUart(int hSerial) throws android.os.RemoteException;
  public java.lang.String recvUart(int hSerial) throws android.os.RemoteException;
  public int sendUart(int hSerial, java.lang.String sendstr) throws android.os.RemoteException;
  public int recvbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException;
  public int sendbyteUart(int hSerial, byte[] array, int array_size) throws android.os.RemoteException;
  public int setUartBaudrate(int hSerial, int baudrate) throws android.os.RemoteException;
  public int setUartParam(int hSerial, int byteSize, int stopBit, int parity) throws android.os.RemoteException;
  public int getUartInputCount(int hSerial) throws android.os.RemoteException;
  public int getUartOutputCount(int hSerial) throws android.os.RemoteException;
  public int clearUartInputCount(int hSerial) throws android.os.RemoteException;
  public boolean testFun(int state) throws android.os.RemoteException;
}
