/*
 * Checks the value semantics of QRhiScissor. setScissor makes a default scissor equal to one built
 * with the same four values, and equals and hashCode agree. toString follows Qt's debug text, and
 * a clone changes independently of its source.
 */
package io.qt.gui.rhi;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class QRhiScissorTest {

    @Test
    void setScissorMakesEqualScissor() {
        QRhiScissor s = new QRhiScissor();
        // A default scissor differs from (1, 2, 3, 4).
        assertNotEquals(new QRhiScissor(1, 2, 3, 4), s);
        s.setScissor(1, 2, 3, 4);
        assertEquals(new QRhiScissor(1, 2, 3, 4), s);
    }

    @Test
    void equalsAndHashCodeAgree() {
        QRhiScissor s = new QRhiScissor(1, 2, 3, 4);
        assertEquals(new QRhiScissor(1, 2, 3, 4).hashCode(), s.hashCode());
        // Changing only the height breaks equality.
        assertNotEquals(new QRhiScissor(1, 2, 3, 5), s);
        assertFalse(s.equals(null));
        assertFalse(s.equals("QRhiScissor"));
    }

    @Test
    void toStringGivesQtText() {
        assertEquals("QRhiScissor(bottom-left-x=1 bottom-left-y=2 width=3 height=4)", new QRhiScissor(1, 2, 3, 4).toString());
    }

    @Test
    void cloneIsSeparate() {
        QRhiScissor s = new QRhiScissor(1, 2, 3, 4);
        QRhiScissor c = s.clone();
        assertEquals(s, c);
        // Changing the clone leaves the original unchanged.
        c.setScissor(5, 6, 7, 8);
        assertEquals(new QRhiScissor(1, 2, 3, 4), s);
        assertEquals(new QRhiScissor(5, 6, 7, 8), c);
    }
}
