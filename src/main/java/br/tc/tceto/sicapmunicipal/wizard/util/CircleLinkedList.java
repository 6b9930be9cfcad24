/*
 * Keeps items in a doubly linked ring with a movable cursor, element, that every lookup walks
 * forward from and leaves where it stops. Each node's index is its insertion position, 0 to size
 * minus 1, and nothing removes nodes. add links a new node after the highest index, then walks the
 * cursor back to the node it was on.
 */
package br.tc.tceto.sicapmunicipal.wizard.util;

public class CircleLinkedList<T> {

	private Element element = null;
	private int size = 0;

	public Element getElement() {
		return element;
	}

	public void add(T item) {
		int currentIndex = 0;
		Element newElement = new Element();
		newElement.setItem(item);
		if (element == null) {
			newElement.setNext(newElement);
			newElement.setPrevious(newElement);
			element = newElement;
			newElement.setIndex(size);
			size++;
		} else {
			// Example: ring A0, B1, C2 with the cursor on B. add(D) walks B to C, links D between
			// C and A with index 3, then walks C, D, A, B to restore the cursor.
			currentIndex = element.getIndex();
			element = getLastElement();
			newElement.setNext(element.getNext());
			newElement.setPrevious(element);
			newElement.setIndex(size);
			element.getNext().setPrevious(newElement);
			element.setNext(newElement);
			size++;
			element = getElement(currentIndex);
		}

	}

	public void forward() {
		element = element.getNext();
	}

	public void backward() {
		element = element.getPrevious();
	}

	public Element getElement(T item) {
		for (int i = 0; i < size; i++) {
			if (element.getItem().equals(item)) {
				return element;
			}
			forward();
		}
		return null;
	}

	public Element getElement(int index) {
		for (int i = 0; i < size; i++) {
			if (element.getIndex() == index) {
				return element;
			}
			forward();
		}
		return null;
	}

	public Element getLastElement() {
		return getElement(size - 1);
	}

	public int getSize() {
		return size;
	}

	public class Element {
		private T item;
		private int index;
		private Element next;
		private Element previous;

		public T getItem() {
			return item;
		}

		public void setItem(T item) {
			this.item = item;
		}

		public Element getNext() {
			return next;
		}

		public void setNext(Element next) {
			this.next = next;
		}

		public Element getPrevious() {
			return previous;
		}

		public void setPrevious(Element previous) {
			this.previous = previous;
		}

		public int getIndex() {
			return index;
		}

		public void setIndex(int index) {
			this.index = index;
		}
	}
}
