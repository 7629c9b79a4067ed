/*
 * Callback that builds a value from its LazyHolder owner on each invoke: index 0 gives
 * LazyValues.createValue of the owner's value, and any other index gives a new LazyItem wrapping
 * the owner.
 */
package unnamed;

public final class LazyValueProvider extends LambdaBase implements Callback {

    public final int index;
    public final LazyHolder owner;

    public LazyValueProvider(LazyHolder value, int index){
        super(0);
        this.index = index;
        owner = value;
    }


    @Override
    public final Object invoke() {
        int i = index;
        LazyHolder value = owner;
        if(i != 0){
            return new LazyItem(value);
        }else{
            return LazyValues.createValue(value.value);
        }

    }
}
