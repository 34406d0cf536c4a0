/*
 * Checked CORBA user exception declared by upload and copy; without a message, its message is its
 * repository id.
 */
package scs.repository;

public final class ComponentAlreadyUploaded extends org.omg.CORBA.UserException {

    public ComponentAlreadyUploaded() {
        super(ComponentAlreadyUploadedHelper.id());
    }

    public ComponentAlreadyUploaded(java.lang.String s) {
        super(s);
    }
}
