package billing;

import callbacks.Callback;

public interface FutureListener extends Callback
{
}
