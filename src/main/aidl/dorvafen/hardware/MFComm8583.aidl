package dorvafen.hardware;

parcelable MFComm8583;
