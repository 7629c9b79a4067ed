package unnamed;

public interface bk3 extends zj3
{
    /**
     * Reports how many arguments this function type accepts.
     */
    int getArity();
}
