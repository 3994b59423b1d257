/*
 * Allocates a float array sized by the product of the shape, e.g. {2,3,4} gives 24.
 */
package unnamed;

public class TensorBuffer {
    public int size;
    public int[] shape;
    public float[] data;

    public TensorBuffer(int[] shape) {
        this.shape = shape;
        int s=1;
        for(int i=0;i<shape.length;i++) s *= shape[i];
        size = s;

        data = new float[size];
    }
}
