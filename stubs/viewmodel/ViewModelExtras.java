// Stand-in for lifecycle's CreationExtras: the extras type handed to a factory (no caller reads a value from it).
package viewmodel;

public class ViewModelExtras {
}
