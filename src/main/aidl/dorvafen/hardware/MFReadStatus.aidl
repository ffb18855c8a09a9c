package dorvafen.hardware;

parcelable MFReadStatus;
