// Plain stand-in for the string encryptor (PBE): it decrypts nothing and always refuses, so the
// package check that relies on it stays in force.
package e.a.c.a;

public class f {
    public final Config d = new Config();

    public static class Config {
        public String algorithm;
        public String password;

        /** setAlgorithm */
        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        /** setPassword */
        public void b(String password) {
            this.password = password;
        }
    }

    /** decrypt(encrypted): refused. */
    public String a(String encrypted) {
        throw new IllegalStateException("Decryption refused: this stand-in holds no key");
    }
}
