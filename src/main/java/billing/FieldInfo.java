package billing;

public final class FieldInfo
{
    public int fieldNumber;
    public int fieldType;
    public long offset;
    public Object value;
}
