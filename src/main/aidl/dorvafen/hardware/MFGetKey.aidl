package dorvafen.hardware;

parcelable MFGetKey;
