import dialog_objects
from dialog_objects import Node, Link, Dialog


def current_node():
    return Node()


def current_dialog():
    return Dialog()
