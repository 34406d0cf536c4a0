/*
 * Marshals a ComponentDescription array as a long count followed by each element in order, with
 * each element handed to ComponentDescriptionHelper.
 */
package scs.deployer;

public final class ComponentDescriptionSeqHelper {

    public static scs.deployer.ComponentDescription[] read(org.omg.CORBA.portable.InputStream _in) {
        // The array is sized from the count read off the stream, so the loop reads exactly that
        // many descriptions; a count of zero gives an empty array.
        scs.deployer.ComponentDescription[] _result = new scs.deployer.ComponentDescription[_in.read_long()];
        for (int i=0; i<_result.length; i++) {
            _result[i] = scs.deployer.ComponentDescriptionHelper.read(_in);
        }
        return _result;
    }

    public static void write(org.omg.CORBA.portable.OutputStream _out, scs.deployer.ComponentDescription[] _s) {
        _out.write_long(_s.length);
        for (int _i=0; _i<_s.length; _i++) {
            scs.deployer.ComponentDescriptionHelper.write(_out, _s[_i]);
        }
    }
}
