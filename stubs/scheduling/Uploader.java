// Stand-in for the datatransport runtime's uploader.
package scheduling;

public class Uploader {
}
