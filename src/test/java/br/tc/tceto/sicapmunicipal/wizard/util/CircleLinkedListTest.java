/*
 * Exercises CircleLinkedList, a ring with a cursor. Items are appended with add, the cursor moves
 * with forward and backward, and getElement either reads the cursor or looks an element up by item
 * or index. Each test builds its list through the helper, so the cursor starts on the first item
 * added.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;

public class CircleLinkedListTest {

	private CircleLinkedList<String> list(String... items) {
		CircleLinkedList<String> list = new CircleLinkedList<String>();
		for (String item : items) {
			list.add(item);
		}
		return list;
	}

	@Test
	public void itemsAreLinkedInOrderWithIndexesAndTheCursorStaysWhereItWas() {
		CircleLinkedList<String> list = list("A", "B", "C");
		// Moving the cursor from A to B before adding shows that add leaves the cursor in place.
		list.forward();
		list.add("D");

		assertEquals(4, list.getSize());
		assertEquals("B", list.getElement().getItem());
		// The walk starts one before the cursor, at A; five steps visit all four items and wrap
		// back to A.
		CircleLinkedList<String>.Element element = list.getElement().getPrevious();
		String[] expected = {"A", "B", "C", "D", "A"};
		for (int i = 0; i < expected.length; i++) {
			assertEquals(expected[i], element.getItem());
			// Indexes follow insertion order, 0 to 3, and i % 4 makes the fifth visit expect 0
			// again.
			assertEquals(i % 4, element.getIndex());
			// Next and previous links must agree in both directions at every node.
			assertSame(element, element.getNext().getPrevious());
			element = element.getNext();
		}
	}

	@Test
	public void forwardAndRewardWrapAround() {
		CircleLinkedList<String> list = list("A", "B", "C");
		// From A, backward wraps to the last item C, and forward from C comes back to A.
		list.backward();
		assertEquals("C", list.getElement().getItem());
		list.forward();
		assertEquals("A", list.getElement().getItem());
	}

	@Test
	public void getElementByItemOrIndexMovesTheCursorOnlyOnAHit() {
		CircleLinkedList<String> list = list("A", "B", "C");

		assertEquals("C", list.getElement("C").getItem());
		assertEquals("C", list.getElement().getItem());
		assertEquals("B", list.getElement(1).getItem());
		assertEquals("B", list.getElement().getItem());

		// Misses return null and leave the cursor on B; index 7 is past the size of 3 and is not
		// wrapped.
		assertNull(list.getElement("X"));
		assertNull(list.getElement(7));
		assertEquals("B", list.getElement().getItem());
	}
}
