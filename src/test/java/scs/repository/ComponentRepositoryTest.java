/*
 * Exercises the repository end to end. Two server JVMs are started and their IORs are read from
 * stdout, then a client ORB in this JVM narrows each IOR to a ComponentRepository. The servers run
 * for the whole class, so uploads from one test stay visible to later ones, and each test
 * therefore uses its own component names. Most tests use repo alone; the copy and duplicate tests
 * also use other as a target.
 */
package scs.repository;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Properties;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;

import scs.core.ComponentId;
import scs.deployer.ComponentDescription;
import scs.deployer.Package;

/**
 * Starts two repository servers, each in its own JVM as the README starts them, and calls them
 * from a client ORB in this JVM, so every call crosses IIOP on loopback.
 */
class ComponentRepositoryTest {

    /**
     * Shared by every test; they are set once in start and released in stop.
     */
    private static Process server1, server2;
    private static ORB orb;
    private static ComponentRepository repo, other;

    @BeforeAll
    static void start() throws Exception {
        server1 = startServer();
        server2 = startServer();
        Properties props = new Properties();
        // Binds the client ORB to loopback, matching the OAIAddr the servers are given.
        props.setProperty("OAIAddr", "127.0.0.1");
        orb = ORB.init(new String[0], props);
        // readIor blocks until the server prints its IOR line, so no call is made before that
        // server is ready.
        repo = ComponentRepositoryHelper.narrow(orb.string_to_object(readIor(server1)));
        other = ComponentRepositoryHelper.narrow(orb.string_to_object(readIor(server2)));
    }

    private static Process startServer() throws Exception {
        String java = System.getProperty("java.home") + "/bin/java";
        // The child reuses this JVM's classpath so it finds the server and the generated stubs;
        // its stderr is discarded so nothing has to drain that pipe.
        return new ProcessBuilder(java, "-DOAIAddr=127.0.0.1", "-cp", System.getProperty("java.class.path"),
            ComponentRepositoryServer.class.getName()).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    }

    private static String readIor(Process server) throws Exception {
        // Only the first stdout line is read, since the server prints its IOR as its first output.
        return new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
    }

    @AfterAll
    static void stop() {
        // shutdown(false) returns without waiting for pending requests; the server processes are
        // then killed.
        orb.shutdown(false);
        server1.destroy();
        server2.destroy();
    }

    private static Package pkg(String name, String lang, String plat, byte[] file) {
        // The version is always 1.0 and help is empty; upload supplies the help that is stored.
        return new Package(new ComponentDescription(new ComponentId(name, "1.0"), lang, plat, ""), file);
    }

    private static String[] names(ComponentDescription[] descs) {
        // Sorting makes the result independent of the map's iteration order, for example
        // byid/java/linux before byid/lua/win.
        return Arrays.stream(descs).map(d -> d.id.name + "/" + d.language + "/" + d.platform).sorted().toArray(String[]::new);
    }

    @Test
    void uploadThenDownloadReturnsThePackage() throws Exception {
        repo.upload(pkg("dl", "java", "linux", new byte[] {1, 2, 3}), "help");
        Package got = repo.download(new ComponentId("dl", "1.0"), "java", "linux");
        assertArrayEquals(new byte[] {1, 2, 3}, got.file);
        assertEquals("help", got.description.help_info);
    }

    @Test
    void getDescriptionKeepsTheUploadHelp() throws Exception {
        repo.upload(pkg("desc", "c++", "win", new byte[0]), "how to use it");
        ComponentDescription desc = repo.getDescription(new ComponentId("desc", "1.0"), "c++", "win");
        assertEquals("desc", desc.id.name);
        assertEquals("how to use it", desc.help_info);
    }

    @Test
    void deleteRemovesOnlyThatKey() throws Exception {
        repo.upload(pkg("del", "java", "linux", new byte[0]), "");
        repo.upload(pkg("del", "java", "win", new byte[0]), "");
        repo.delete(new ComponentId("del", "1.0"), "java", "linux");
        assertThrows(ComponentNotUploaded.class, () -> repo.download(new ComponentId("del", "1.0"), "java", "linux"));
        assertEquals("del", repo.download(new ComponentId("del", "1.0"), "java", "win").description.id.name);
    }

    @Test
    void getAllDescriptionsListsEveryUpload() throws Exception {
        repo.upload(pkg("all1", "java", "linux", new byte[0]), "");
        repo.upload(pkg("all2", "lua", "linux", new byte[0]), "");
        String[] all = names(repo.getAllDescriptions());
        // Counts only the names with this test's prefix, because uploads from other tests share
        // the same repository.
        assertEquals(2, Arrays.stream(all).filter(n -> n.startsWith("all")).count());
    }

    @Test
    void searchByIdFindsEveryLanguageAndPlatform() throws Exception {
        repo.upload(pkg("byid", "java", "linux", new byte[0]), "");
        repo.upload(pkg("byid", "lua", "win", new byte[0]), "");
        // Same name with version 2.0, which searchById for 1.0 must leave out.
        repo.upload(new Package(new ComponentDescription(new ComponentId("byid", "2.0"), "java", "linux", ""), new byte[0]), "");
        assertArrayEquals(new String[] {"byid/java/linux", "byid/lua/win"}, names(repo.searchById(new ComponentId("byid", "1.0"))));
        assertEquals(0, repo.searchById(new ComponentId("none", "1.0")).length);
    }

    @Test
    void searchMatchesEveryConstraint() throws Exception {
        repo.upload(pkg("srch", "java", "linux", new byte[0]), "");
        repo.upload(pkg("srch", "java", "win", new byte[0]), "");
        repo.upload(pkg("srch2", "java", "linux", new byte[0]), "");
        ComponentDescription[] found = repo.search(new Constraint[] {new Constraint("name", "srch"), new Constraint("platform", "linux")});
        assertArrayEquals(new String[] {"srch/java/linux"}, names(found));
        assertEquals(3, Arrays.stream(names(repo.search(new Constraint[0]))).filter(n -> n.startsWith("srch")).count());
        // colour names no field, so the constraint never matches.
        assertEquals(0, repo.search(new Constraint[] {new Constraint("colour", "srch")}).length);
    }

    @Test
    void copyUploadsIntoTheOtherRepository() throws Exception {
        repo.upload(pkg("cp", "java", "linux", new byte[] {9}), "copied help");
        // Called on repo with other as the target; the description is fetched first so it carries
        // the stored help.
        repo.copy(repo.getDescription(new ComponentId("cp", "1.0"), "java", "linux"), other);
        Package copied = other.download(new ComponentId("cp", "1.0"), "java", "linux");
        assertArrayEquals(new byte[] {9}, copied.file);
        assertEquals("copied help", copied.description.help_info);
    }

    @Test
    void missingComponentRaisesComponentNotUploaded() {
        ComponentId id = new ComponentId("missing", "1.0");
        assertThrows(ComponentNotUploaded.class, () -> repo.download(id, "java", "linux"));
        assertThrows(ComponentNotUploaded.class, () -> repo.delete(id, "java", "linux"));
        assertThrows(ComponentNotUploaded.class, () -> repo.getDescription(id, "java", "linux"));
        // copy fails in download on the source before any upload to other is tried.
        assertThrows(ComponentNotUploaded.class, () -> repo.copy(new ComponentDescription(id, "java", "linux", ""), other));
    }

    @Test
    void takenKeyRaisesComponentAlreadyUploaded() throws Exception {
        repo.upload(pkg("twice", "java", "linux", new byte[0]), "");
        assertThrows(ComponentAlreadyUploaded.class, () -> repo.upload(pkg("twice", "java", "linux", new byte[0]), ""));
        // Gives other the same key, so the copy below fails in other's upload rather than in repo.
        other.upload(pkg("twice", "java", "linux", new byte[0]), "");
        ComponentDescription desc = new ComponentDescription(new ComponentId("twice", "1.0"), "java", "linux", "");
        assertThrows(ComponentAlreadyUploaded.class, () -> repo.copy(desc, other));
    }

    @Test
    void constraintsComeBackWholeFromAnAny() {
        Any any = orb.create_any();
        // Round-trips through an Any to check that both key and value survive insert and extract,
        // for a single Constraint and then for a sequence.
        ConstraintHelper.insert(any, new Constraint("name", "x"));
        Constraint c = ConstraintHelper.extract(any);
        assertEquals("name=x", c.key + "=" + c.value);
        Any seq = orb.create_any();
        ConstraintSeqHelper.insert(seq, new Constraint[] {new Constraint("a", "1"), new Constraint("b", "2")});
        Constraint[] cs = ConstraintSeqHelper.extract(seq);
        assertEquals("a=1 b=2", cs[0].key + "=" + cs[0].value + " " + cs[1].key + "=" + cs[1].value);
    }
}
