package dorvafen.hardware;

parcelable MFLLstr;
